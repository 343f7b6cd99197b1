/*
 * Sends RPCs and decodes their replies. The request builder stamps the function, the plugin name
 * and, for each registered extension that reports an id, that id and its number. The transport
 * method must run before b, since the connection starts null. b returns the reply bytes, throws
 * when the server sent an error, or returns null when no bytes came back.
 */
package com.appbrain.f;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;

import cmn.aa;

import com.appbrain.b.k;
import com.appbrain.b.o;
import com.appbrain.b.t;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class for RPC client. This provides methods with which you can call RPCs
 * with the right encoding.
 */
public class c {

  protected Context a;

  private final f encoder = new f(new b());
  private final List<d> extensions = new ArrayList<>();
  private cmn.d connection;

  protected c(Context context) {
    this.a = context.getApplicationContext();
  }

  protected com.appbrain.g.c a(k function_name, String plugin) {
    com.appbrain.g.c request = com.appbrain.g.b.H();
    request.a(com.appbrain.b.d.a(function_name.b()));
    request.a(plugin);
    request.a(aa.a(a).f());
    for (d extension : extensions) {
      t plID = extension.a();
      if (plID != null) {
        request.b(plID.a());
        request.b(extension.b());
      }
    }
    return request;
  }

  protected final void a(cmn.e transport) {
    this.connection = new cmn.d(transport);
  }
  
  /**
   * Returns null on connectivity failures.
   * @throws o 
   *           On RPC errors.
   * @throws com.appbrain.c.a if server returned an error
   */
  protected byte[] b(k function_name, String plugin)
      throws o, com.appbrain.c.a {
    // Keeps only the text after the last '$', so Outer$Inner becomes Inner, and a name with no '$'
    // stays as it is.
    int lastDollar = plugin.lastIndexOf('$');
    if (lastDollar != -1) {
      plugin = plugin.substring(lastDollar + 1);
    }
    com.appbrain.g.c request_builder = a(function_name, plugin);
    byte[] request = encoder.a(request_builder).b();
    byte[] responseBytes = connection.a(plugin, request);
    e response;
    if (responseBytes == null) {
      response = null;
    } else {
      com.appbrain.g.b message = com.appbrain.g.b.a(responseBytes);
      encoder.a(message);
      response = e.a(message);
      if (message.G() != 0) {
        // Extension keys and values come as two parallel lists, and when their counts differ they
        // are only logged, not paired.
        if (message.G() != message.F()) {
          Log.e("RPC", "RPC extension count not matching " + message.G() + " " + message.F());
        } else {
          SparseArray<Object> extensionData = new SparseArray<>(message.G());
          for (int i = 0; i < message.G(); i++) {
            extensionData.put(message.a(i), message.b(i));
          }
          // Looks up the response data of each registered extension.
          for (d extension : extensions) {
            extensionData.get(extension.b());
          }
        }
      }
    }
    if (response == null) {
      return null;
    }
    if (response.b != null) {
      throw new com.appbrain.c.a(response.b);
    }
    return response.a;
  }

}
