/*
 * Fetches a small ad-weight config on a background thread, trying Start.adConfigUrl and then
 * Start.adConfigMirrorUrl, and passes the bytes to AdSelector.parseWeights. On the UI thread it
 * then writes nine entries of AdSelector.weights into start.prefsEditor and commits them.
 * downloadBytes leaves the bytes in the shared adData field, and doInBackground reads that field
 * after the call returns, so the two must run in that order on one instance. When both fetches
 * fail, nothing new is written to weights, so onPostExecute saves whatever weights already held.
 */
package bradezo.decorate.you;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import bradezo.library.AdSelector;

class AdConfigTask extends AsyncTask<String, Integer, Integer>
{
	final Start start;
	byte[] adData;
	
	AdConfigTask (Start start)
	{
        this.start = start;		
	}
	
	/**
	 * Returns the count read into adData, or 0 when the reported length is 100 or more or any
	 * exception occurs; an unknown length of -1 makes the array allocation throw, which also
	 * yields 0.
	 */
	long downloadBytes(String linkStr)
	{
		InputStream input = null;
		try
		{
		    URL url = new URL(linkStr);
		    URLConnection con = url.openConnection();
		    con.connect();
		    int fileLength = con.getContentLength();
		    // Only small config files are accepted
		    if (fileLength >= 100)
		    	return 0;
		    // Download the file
		    input = new BufferedInputStream(url.openStream());
		    adData = new byte[fileLength];

		    long total = 0;
		    int count=0;
		    // Reads until adData is full or the stream ends; a 60-byte file read as 40 then 20
		    // bytes ends with total 60.
		    while (total < adData.length && (count = input.read(adData, (int) total, adData.length - (int) total)) != -1) 
		    {
		    	total += count;
		    }
		    input.close();	
		    return total;
		}
		catch(Exception e)
		{
			try { if (input != null) input.close(); } catch (IOException closing) { }
		}
		return 0;
	}
	
	protected Integer doInBackground(String... args)
	{
		start.openMainScreen();		
		long receivedBytes = downloadBytes(Start.adConfigUrl);

		// Fall back to the mirror when the primary host gives nothing
		if (receivedBytes == 0)
			receivedBytes = downloadBytes(Start.adConfigMirrorUrl);
		
		// Parsing is skipped when both hosts gave 0 bytes, so AdSelector.weights keep their earlier
		// values.
		if (receivedBytes == 0)
			return 1;
		
		AdSelector.parseWeights(receivedBytes, adData);
    	return 1;
	}
	
	protected void onProgressUpdate(Integer... progress)
	{
	}
	
	@SuppressLint("CommitPrefEdits")
	protected void onPostExecute(Integer result)
	{	
	     start.prefsEditor.putInt("ProviderSmall1", AdSelector.weights[0][0]);
	     start.prefsEditor.putInt("ProviderSmall2", AdSelector.weights[0][1]);
	     start.prefsEditor.putInt("ProviderSmall3", AdSelector.weights[0][2]);
	     start.prefsEditor.putInt("ProviderSmall4", AdSelector.weights[0][3]);
	     start.prefsEditor.putInt("ProviderBig1", AdSelector.weights[1][0]);
	     start.prefsEditor.putInt("ProviderBig2", AdSelector.weights[1][1]);
	     start.prefsEditor.putInt("ProviderBig3", AdSelector.weights[1][2]);
	     start.prefsEditor.putInt("ProviderBig4", AdSelector.weights[1][3]);
	     start.prefsEditor.putInt("ExitAd1", AdSelector.weights[2][0]);
	     start.prefsEditor.commit();
	     Log.d("AD_SAVE", "Ad setting changed!");
	}
}
