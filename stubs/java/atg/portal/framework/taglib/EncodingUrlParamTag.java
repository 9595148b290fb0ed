// Stand-in for the portal's URL parameter tag that URL-encodes its value.
package atg.portal.framework.taglib;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import atg.taglib.core.UrlParamTag;

public class EncodingUrlParamTag extends UrlParamTag {
  protected String encode(String value) {
    return URLEncoder.encode(value, StandardCharsets.UTF_8);
  }
}
