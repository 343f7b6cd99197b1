/*
 * Turns XML ad server responses into AdInfo values. parseAdResponse builds a DOM through
 * newDocumentBuilderFactory and requires an adType element. It then copies the fields every type
 * shares and picks type-specific readers by the numeric type. parseErrorResponse reads an error
 * body's code and message and always ends by throwing them. Each reader takes only the first
 * element with a given tag name anywhere in the document, converts its text where needed, passes
 * it to the matching AdInfo setter and logs it; a field whose tag is absent is left untouched.
 */
package com.sec.android.ad;

import com.sec.android.ad.data.AdInfo;
import com.sec.android.ad.data.CarouselData;
import com.sec.android.ad.util.Logger;

import java.io.InputStream;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * AdXmlParser will parse ad(XML format) sent from server.<BR>
 *
 * @ingroup adhub-api-internal
 */
public class AdXmlParser {
  /**
   * Reads the error code and message of an error response and throws them.
   * @param inStream response body
   * @param statusCode HTTP status code, used when the body cannot be read
   * @throws AdException always
   */
  protected static void parseErrorResponse(final InputStream inStream, final int statusCode) throws AdException {
    // These are final and declared outside the try. That compiles because the catch always throws,
    // so both are assigned whenever the last throw is reached.
    final String code;
    final String message;
    try {
      // Any failure here lands in the catch below: a body that cannot be parsed, a missing code or
      // message element (item(0) is null), or an empty one.
      final Document doc = newDocumentBuilderFactory().newDocumentBuilder().parse(inStream);
      code = doc.getElementsByTagName("code").item(0).getFirstChild().getNodeValue();
      message = doc.getElementsByTagName("message").item(0).getFirstChild().getNodeValue();
    } catch (final Exception e) {
      // Falls back to the HTTP status with a null code, e.g. 404 gives the message "Http response:
      // 404 error".
      throw new AdException(null, "Http response: " + Integer.toString(statusCode) + " error");
    }
    // Thrown outside the try, so the catch cannot replace the server's own code and message.
    throw new AdException(code, message);
  }

  /**
   * Parses an ad response into the given ad info.
   * @param inStream response body
   * @param adInfo target of the parsed values
   * @throws AdException when the parser cannot be created, the body cannot be parsed or the ad
   *     type is missing
   */
  public static void parseAdResponse(final InputStream inStream, final AdInfo adInfo) throws AdException {
    DocumentBuilderFactory dbFactory;
    DocumentBuilder dBuilder;
    Document dom;
    Node node;
    int adType;

    try {
      dbFactory = newDocumentBuilderFactory();
      dBuilder = dbFactory.newDocumentBuilder();
    } catch (final Exception e) {
      throw new AdException("ParserConfigurationExcetpoin", "Document parsing error");
    }

    // A body that cannot be parsed is refused and leaves adInfo unchanged.
    try {
      dom = dBuilder.parse(inStream);
      // Normalizing merges adjacent text nodes, so getFirstChild().getNodeValue() returns an
      // element's whole text rather than one piece of it.
      dom.normalize();
    } catch (final Exception e) {
      throw new AdException("XmlParserExcetpoin", "Document parsing error");
    }

    // adType is the only required tag and is checked before any field is written, so a body
    // without it leaves adInfo unchanged.
    node = dom.getElementsByTagName("adType").item(0);
    if (node != null) {
      // Non-numeric text makes parseInt throw NumberFormatException, which is not caught here and
      // leaves this method as that exception rather than as an AdException.
      adType = Integer.parseInt(node.getFirstChild().getNodeValue());
      adInfo.setAdType(adType);
      Logger.logInfo(false, "TAG: adType: " + adType);
    } else {
      throw new AdException("XmlParserExcetpoin", "unknown DOM tree");
    }

    // Runs for every type, unknown ones included, and before the type-specific readers.
    parseCommonFields(dom, adInfo);

    // Type 1 reads colors, creative and logo; 2, 8, 91 and 94 read only creativeUrl; 6 reads the
    // banner set plus adSubText; 7 reads creativeUrl plus the carousel list; 9 reads creativeUrl.
    switch (adType) {
    case 1:
      parseBannerFields(dom, adInfo);
      break;
    case 2:
    case 8:
    case 91:
    case 94:
      parseCreativeFields(dom, adInfo);
      break;
    case 6:
      parseNativeFields(dom, adInfo);
      break;
    case 7:
      parseCarouselFields(dom, adInfo);
      break;
    case 9:
      parseVideoFields(dom, adInfo);
      break;
    // An unknown type keeps the common fields and returns normally without an exception.
    default:
      Logger.logDebug(false, "unknown DOM tree");
      break;
    }
  }

  /**
   * Creates a factory that refuses DOCTYPE declarations, so no external entity is resolved.
   */
  private static DocumentBuilderFactory newDocumentBuilderFactory() {
    final DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
    try {
      dbFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
    } catch (final Exception e) {
      // the platform parser does not support this feature; keep its defaults
    }
    return dbFactory;
  }

  /**
   * Copies the optional fields shared by all ad types. Repeated tags are ignored after the first,
   * and only width and height tolerate an empty element.
   */
  private static void parseCommonFields(final Document dom, final AdInfo adInfo) {
    String tag, value;
    Node node;

    node = dom.getElementsByTagName("cid").item(0);
    if (node != null) {
      value = node.getFirstChild().getNodeValue();
      adInfo.setCid(value);
      Logger.logInfo(false, "TAG: CID: " + value);
    }

    node = dom.getElementsByTagName("refreshRate").item(0);
    if (node != null) {
      value = node.getFirstChild().getNodeValue();
      // For example, a text of "30" is stored as 30000.
      adInfo.setRefreshRate(Integer.parseInt(value) * 1000); // seconds to milliseconds
      Logger.logInfo(false, "TAG: refreshRate: " + value);
    }

    node = dom.getElementsByTagName("width").item(0);
    if (node != null) {
      tag = "width: ";
      // An empty element has no child, so it is skipped and adInfo keeps its previous width.
      Node firstChild = node.getFirstChild();
      if (firstChild != null) {
        value = firstChild.getNodeValue();
        adInfo.setWidth(Integer.parseInt(value));
        Logger.logInfo(false, "TAG: " + tag + value);
      }
    }

    node = dom.getElementsByTagName("height").item(0);
    if (node != null) {
      tag = "height: ";
      Node firstChild = node.getFirstChild();
      if (firstChild != null) {
        value = firstChild.getNodeValue();
        adInfo.setHeight(Integer.parseInt(value));
        Logger.logInfo(false, "TAG: " + tag + value);
      }
    }

    node = dom.getElementsByTagName("impUrlGW").item(0);
    if (node != null) {
      tag = "impUrlGW: ";
      node.normalize();
      value = node.getFirstChild().getNodeValue();
      adInfo.setImpUrlGW(value);
      Logger.logInfo(false, "TAG: " + tag + value);
    }

    node = dom.getElementsByTagName("impUrl").item(0);
    if (node != null) {
      tag = "impUrl: ";
      node.normalize();
      value = node.getFirstChild().getNodeValue();
      adInfo.setImpUrl(value);
      Logger.logInfo(false, "TAG: " + tag + value);
    }

    node = dom.getElementsByTagName("rdUrl").item(0);
    if (node != null) {
      tag = "rdUrl : ";
      // If reading fails, the exception is swallowed, setRdUrl is not called, and "none" is logged
      // in place of a value.
      value = "none";
      try {
        node.normalize();
        value = node.getFirstChild().getNodeValue();
        adInfo.setRdUrl(value);
      } catch (final Exception e) {
      }
      Logger.logInfo(false, "TAG: " + tag + value);
    }

    node = dom.getElementsByTagName("clickUrl").item(0);
    if (node != null) {
      tag = "clickUrl: ";
      node.normalize();
      value = node.getFirstChild().getNodeValue();
      adInfo.setClickUrl(value);
      Logger.logInfo(false, "TAG: " + tag + value);
    }

    node = dom.getElementsByTagName("clickAudit").item(0);
    if (node != null) {
      tag = "clickAudit: ";
      node.normalize();
      value = node.getFirstChild().getNodeValue();
      adInfo.setClickAudit(value);
      Logger.logInfo(false, "TAG: " + tag + value);
    }

    node = dom.getElementsByTagName("adAction").item(0);
    if (node != null) {
      tag = "adAction: ";
      value = node.getFirstChild().getNodeValue();
      adInfo.setAdAction(Integer.parseInt(value));
      Logger.logInfo(false, "TAG: " + tag + value);
    }

    node = dom.getElementsByTagName("vendor").item(0);
    if (node != null) {
      tag = "vendor: ";
      value = node.getFirstChild().getNodeValue();
      adInfo.setVendor(value);
      Logger.logInfo(false, "TAG: " + tag + value);
    }

    node = dom.getElementsByTagName("mimeType").item(0);
    if (node != null) {
      tag = "mimeType: ";
      value = node.getFirstChild().getNodeValue();
      adInfo.setMimeType(value);
      Logger.logInfo(false, "TAG: " + tag + value);
    }

    node = dom.getElementsByTagName("onePxColor").item(0);
    if (node != null) {
      tag = "onePxColor: ";
      value = node.getFirstChild().getNodeValue();
      adInfo.setOnePxColor(value);
      Logger.logInfo(false, "TAG: " + tag + value);
    }

    node = dom.getElementsByTagName("clickTracking").item(0);
    if (node != null) {
      tag = "clickTracking: ";
      value = node.getFirstChild().getNodeValue();
      adInfo.setClickTracking(value);
      Logger.logInfo(false, "TAG: " + tag + value);
    }
  }

  /**
   * Reads the color and text fields used by the banner and native types.
   */
  private static void parseColorFields(final Document dom, final AdInfo adInfo) {
    String tag, value, first, second;
    int index;
    Node node;

    node = dom.getElementsByTagName("bgColor").item(0);
    if (node != null) {
      tag = "bgColor: ";
      value = node.getFirstChild().getNodeValue();
      Logger.logInfo(false, "TAG: " + tag + value);
      // Splits at the first comma: "a,b" gives first "a" and second "b", and "a,b,c" gives second
      // "b,c".
      index = value.indexOf(",");
      first = value.substring(0, index);
      second = value.substring(index + 1);

      adInfo.setBgColorFirst(first);
      adInfo.setBgColorSecond(second);
    }

    node = dom.getElementsByTagName("textColor").item(0);
    if (node != null) {
      tag = "textColor: ";
      value = node.getFirstChild().getNodeValue();
      adInfo.setTextColor(value);
      Logger.logInfo(false, "TAG: " + tag + value);
    }

    node = dom.getElementsByTagName("adText").item(0);
    if (node != null) {
      tag = "adText: ";
      value = node.getFirstChild().getNodeValue();
      adInfo.setAdText(value);
      Logger.logInfo(false, "TAG: " + tag + value);
    }
  }

  /**
   * A banner combines the color fields, creativeUrl and logoUrl.
   */
  private static void parseBannerFields(final Document dom, final AdInfo adInfo) {
    String tag, value;
    Node node;

    parseColorFields(dom, adInfo);
    parseCreativeFields(dom, adInfo);

    node = dom.getElementsByTagName("logoUrl").item(0);
    if (node != null) {
      tag = "logoUrl: ";
      value = node.getFirstChild().getNodeValue();
      adInfo.setLogoUrl(value);
      Logger.logInfo(false, "TAG: " + tag + value);
    }
  }

  private static void parseCreativeFields(final Document dom, final AdInfo adInfo) {
    String tag, value;
    Node node;

    node = dom.getElementsByTagName("creativeUrl").item(0);
    if (node != null) {
      tag = "creativeUrl: ";
      node.normalize();
      value = node.getFirstChild().getNodeValue();
      adInfo.setCreativeUrl(value);
      Logger.logInfo(false, "TAG: " + tag + value);
    }
  }

  /**
   * A native ad reads the same fields as a banner plus adSubText.
   */
  private static void parseNativeFields(final Document dom, final AdInfo adInfo) {
    String tag, value;
    Node node;

    parseColorFields(dom, adInfo);
    parseCreativeFields(dom, adInfo);

    node = dom.getElementsByTagName("logoUrl").item(0);
    if (node != null) {
      tag = "logoUrl: ";
      node.normalize();
      value = node.getFirstChild().getNodeValue();
      adInfo.setLogoUrl(value);
      Logger.logInfo(false, "TAG: " + tag + value);
    }

    node = dom.getElementsByTagName("adSubText").item(0);
    if (node != null) {
      tag = "adSubText: ";
      value = node.getFirstChild().getNodeValue();
      adInfo.setAdSubText(value);
      Logger.logInfo(false, "TAG: " + tag + value);
    }
  }

  /**
   * Reads the main creativeUrl, then every subCreativeUrl element in document order into the
   * carousel's item list.
   */
  private static void parseCarouselFields(final Document dom, final AdInfo adInfo) {
    parseCreativeFields(dom, adInfo);

    final NodeList nodeList = dom.getElementsByTagName("subCreativeUrl");
    if (nodeList != null) {
      final int count = nodeList.getLength();
      final CarouselData carousel = adInfo.getCarouselData();
      final List<String> urls = carousel.getItems();
      // Cleared before adding, so the count set below reflects only this response's URLs.
      urls.clear();
      for (int j = 0; j < count; j++) {
        final Node node = nodeList.item(j);
        node.normalize();
        final String url = node.getFirstChild().getNodeValue();
        Logger.logInfo(false, "carousel: " + url);
        urls.add(url);
      }
      // For example, three subCreativeUrl elements give a count of 4, because the main creative
      // counts as one.
      carousel.setCount(urls.size() + 1); // main + sub
    }
  }

  /**
   * A video ad needs only creativeUrl beyond the common fields.
   */
  private static void parseVideoFields(final Document dom, final AdInfo adInfo) {
    parseCreativeFields(dom, adInfo);
  }
}
