/*
 * Serves an HTML page where a user passing a community-role check for "leader,gear-manager" edits
 * the links and link names of one gear instance, posting them to the QuicklinksFormHandler bean.
 * _jspService drives everything: it opens a dsp page tag, imports four beans, sets up the gear
 * environment as pafEnv, loads localized labels from the bundle named by the instance's
 * resourceBundle parameter, then prints any form errors and info messages before the form itself.
 * The form's rows come from the QuicklinksForEach droplet, whose "more" branch adds hidden request
 * values, return URLs and the two submit buttons. The private _jspx_meth_ helpers each run one tag
 * with fixed attributes and return true when that tag asked to skip the rest of the page, which
 * the caller obeys by returning at once. escapeAttribute and localUrl process the request values
 * that end up in hidden fields and in the form action.
 */
package com.ibm._jsp;

import atg.portal.framework.GearEnvironment;
import atg.portal.framework.taglib.EncodingUrlParamTag;
import atg.portal.framework.taglib.HasCommunityRoleTag;
import atg.portal.framework.taglib.InitializeGearEnvironmentTag;
import atg.servlet.ServletUtil;
import atg.taglib.core.CreateUrlTag;
import atg.taglib.core.UrlParamTag;
import atg.taglib.dspjsp.DSPFormTag;
import atg.taglib.dspjsp.DropletTag;
import atg.taglib.dspjsp.GetValueOfTag;
import atg.taglib.dspjsp.ImportBeanTag;
import atg.taglib.dspjsp.InputTag;
import atg.taglib.dspjsp.OparamTag;
import atg.taglib.dspjsp.PageTag;
import atg.taglib.dspjsp.ParamTag;
import atg.taglib.dspjsp.SetValueTag;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.wsspi.webcontainer.annotation.AnnotationHelper;
import com.ibm.wsspi.webcontainer.annotation.AnnotationHelperManager;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import javax.el.ExpressionFactory;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;
import org.apache.taglibs.i18n.BundleTag;
import org.apache.taglibs.i18n.MessageTag;

/**
 * The servlet container calls _jspService once per request; the JspClassInformation methods below
 * only hand back the static data filled in by the first static block.
 */
public final class _instanceConfig
  extends HttpJspBase
  implements JspClassInformation
{
  /**
   * One factory is shared by every instance. It hands out the page context for each request, the
   * application context used for the expression factory, and takes the page context back in the
   * final finally block.
   */
  private static final JspFactory _jspxFactory =
                                     JspFactory.getDefaultFactory();
  
  /**
   * Filled with exactly four entries by the static block below, one per tag library descriptor the
   * page uses. getDependants returns this array itself, not a copy, so any caller that writes to
   * it changes what later callers see.
   */
  private static String[] _jspx_dependants = new String[4];
  /**
   * Stays null until _jspInit runs. Every tag the page creates goes through inject and
   * doPostConstruct on this helper before its attributes are set, and through doPreDestroy just
   * before release, on the normal path and on every early return.
   */
  private AnnotationHelper _jspx_iaHelper;
  /**
   * Assigned once in the static block and returned unchanged by getVersionInformation.
   */
  private static String _jspx_classVersion = null;
  /**
   * Never set to true anywhere in this class, so isDebugClassFile always reports false.
   */
  private static boolean _jspx_isDebugClassFile = false;
  public String[] getDependants() {
    return _jspx_dependants;
  }
  public String getVersionInformation() {
   return _jspx_classVersion;
  }
  public boolean isDebugClassFile() {
   return _jspx_isDebugClassFile;
  }
  /**
   * Checked at the top of each _jspService call; _jspInit sets it last, after both lookups have
   * succeeded, so a failure in either lookup leaves it false and the next request tries again.
   */
  private boolean _jspx_isJspInited = false;
  
  static {
    // The four entries cover the core, dsp, i18n and paf tag libraries, matching the tag classes
    // imported at the top.
    _jspx_dependants[0] = "/WEB-INF/coreTaglib1_0.tld^1360154080000^Wed Feb 06 07:34:40 EST 2013";
    _jspx_dependants[1] = "/WEB-INF/dspjspTaglib1_0.tld^1360154080000^Wed Feb 06 07:34:40 EST 2013";
    _jspx_dependants[2] = "/WEB-INF/i18n.tld^1360147297000^Wed Feb 06 05:41:37 EST 2013";
    _jspx_dependants[3] = "/WEB-INF/pafTaglib1_2.tld^1360154080000^Wed Feb 06 07:34:40 EST 2013";
    _jspx_classVersion = "7.0.0.17";
  }
  
  /**
   * Runs lazily from _jspService on the first request rather than from a container init hook. It
   * needs getServletConfig, so it can only run once the servlet has been configured by the
   * container.
   */
  public void _jspInit()
  {
    // The expression factory comes from the JSP application context of this servlet context; it is
    // kept in a field but the service method never reads it.
    _el_expressionfactory = _jspxFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
    // The annotation helper is looked up per servlet context and must be in place before any tag
    // is created, since every tag construction below calls it.
    _jspx_iaHelper =
      AnnotationHelperManager.getInstance(
        getServletConfig().getServletContext()).getAnnotationHelper(); 
    _jspx_isJspInited = true;
  }

  // Escapes a value written into a quoted HTML attribute; null stays null.
  private static String escapeAttribute(String value) {
    if (value == null) {
      return null;
    }
    // The initial capacity is just the input length; each escaped character adds four or five
    // characters, so the builder grows as needed.
    StringBuilder escaped = new StringBuilder(value.length());
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      // Each character is examined exactly once, so existing entities are escaped again: the input
      // &lt; becomes &amp;lt;. Example: the value a<b"c comes out as a&lt;b&quot;c, which cannot
      // end a double-quoted attribute early; single quotes are escaped too, so the result also
      // fits single-quoted attributes.
      switch (c) {
        case '&': escaped.append("&amp;"); break;
        case '<': escaped.append("&lt;"); break;
        case '>': escaped.append("&gt;"); break;
        case '"': escaped.append("&quot;"); break;
        case '\'': escaped.append("&#39;"); break;
        default: escaped.append(c);
      }
    }
    return escaped.toString();
  }

  // Returns the URL when it is relative or an http(s) URL of this server; otherwise null.
  private static String localUrl(String url, HttpServletRequest request) {
    if (url == null) {
      return null;
    }
    try {
      // A value java.net.URI cannot parse, such as one containing a raw space, lands in the catch
      // below and yields null.
      URI uri = new URI(url);
      String scheme = uri.getScheme();
      // A value without a scheme, such as /portal/home or a bare file name, skips these checks and
      // only meets the host test below.
      if (scheme != null) {
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
          return null;
        }
        // A scheme of http or https with no authority, as in http:page, is an opaque URI with no
        // host to compare, so it is rejected here.
        if (uri.getRawAuthority() == null) {
          return null;
        }
      }
      // This test also catches values with no scheme but two leading slashes and a host name; such
      // a value is kept only when its host equals the server name of the current request, ignoring
      // case. If the authority is not a plain host, getHost returns null, equalsIgnoreCase gives
      // false and the result is null.
      if (uri.getRawAuthority() != null
          && !request.getServerName().equalsIgnoreCase(uri.getHost())) {
        return null;
      }
      return url;
    } catch (URISyntaxException e) {
      return null;
    }
  }
  
  /**
   * Builds the whole response in one pass. Each tag follows the same lifecycle: create, inject,
   * post-construct, set page context and parent, set attributes, doStartTag, optionally loop over
   * the body, doEndTag, pre-destroy, release. Any doEndTag result of SKIP_PAGE releases that tag
   * and returns; the outer finally still returns the page context to the factory.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;

      // Lazy initialization: the first request on this instance performs the lookups that every
      // tag construction below depends on.
      if (!_jspx_isJspInited)
        _jspInit();

    try
    {
      // The content type must be set before the page context and its writer are obtained, so it is
      // the first call on the response.
      response.setContentType("text/html");

      // The arguments ask for a session, an 8192-character output buffer and automatic flushing;
      // no error page URL is given, so failures go through handlePageException in the outer catch.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);

      out = pageContext.getOut();
      // The original writer is kept separately because out is replaced whenever a body tag pushes
      // a buffered body; the outer catch restores this one before clearing its buffer.
      _jspx_out = out;
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string2);
      // The dsp page tag encloses all dynamic content; every other tag in the page is its
      // descendant through the setParent chain.
      PageTag pageTag9 = new PageTag();
      _jspx_iaHelper.inject(pageTag9);
      _jspx_iaHelper.doPostConstruct(pageTag9);
      pageTag9.setPageContext(pageContext);
      pageTag9.setParent(null);
      // Counts body contents pushed on behalf of this tag so the catch block can pop exactly that
      // many and restore the page writer. It is a one-element array so the helper methods can
      // receive it by reference.
      int [] _jspx_push_body_count_dsp_page_0 = new int[] {0};
      try {
        // When the page tag returns SKIP_BODY nothing but the trailing newlines is written, yet
        // doEndTag still runs below.
        int _jspx_eval_dsp_page_0_tmp = pageTag9.doStartTag();
        if (_jspx_eval_dsp_page_0_tmp != Tag.SKIP_BODY) {
          out.write(_jsp_string1);
          // Each helper returns true only when its tag's doEndTag returned SKIP_PAGE; the helper
          // has already released the tag, so the caller just returns.
          if (_jspx_meth_dsp_importbean_0(pageTag9, pageContext, _jspx_push_body_count_dsp_page_0))
          {
            return;
          }
          out.write(_jsp_string1);
          if (_jspx_meth_dsp_importbean_1(pageTag9, pageContext, _jspx_push_body_count_dsp_page_0))
          {
            return;
          }
          out.write(_jsp_string1);
          if (_jspx_meth_dsp_importbean_2(pageTag9, pageContext, _jspx_push_body_count_dsp_page_0))
          {
            return;
          }
          out.write(_jsp_string1);
          if (_jspx_meth_dsp_importbean_3(pageTag9, pageContext, _jspx_push_body_count_dsp_page_0))
          {
            return;
          }
          out.write(_jsp_string2);
          // Sets up the gear environment and exposes it under the id pafEnv; everything
          // role-checked below sits inside its body.
          InitializeGearEnvironmentTag initializeGearEnvironmentTag10 = new InitializeGearEnvironmentTag();
          _jspx_iaHelper.inject(initializeGearEnvironmentTag10);
          _jspx_iaHelper.doPostConstruct(initializeGearEnvironmentTag10);
          initializeGearEnvironmentTag10.setPageContext(pageContext);
          initializeGearEnvironmentTag10.setParent(pageTag9);
          initializeGearEnvironmentTag10.setId("pafEnv");
          int _jspx_eval_paf_initializeGearEnvironment_0 = initializeGearEnvironmentTag10.doStartTag();
          if (_jspx_eval_paf_initializeGearEnvironment_0 != Tag.SKIP_BODY) {
            // Read from the page context only after doStartTag, since that call is what stores the
            // attribute; it is read again after each doAfterBody at the end of the loop.
            GearEnvironment pafEnv = (GearEnvironment)pageContext.findAttribute("pafEnv");
            int evalDoAfterBody;
            do {
              out.write(_jsp_string1);
              // The community-role tag decides through its doStartTag whether the whole editor,
              // including the labels, messages and form, is rendered; when it returns SKIP_BODY
              // only its doEndTag runs and nothing inside is written.
              HasCommunityRoleTag hasCommunityRoleTag18 = new HasCommunityRoleTag();
              _jspx_iaHelper.inject(hasCommunityRoleTag18);
              _jspx_iaHelper.doPostConstruct(hasCommunityRoleTag18);
              hasCommunityRoleTag18.setPageContext(pageContext);
              hasCommunityRoleTag18.setParent(initializeGearEnvironmentTag10);
              // The roles are passed as one string containing both names separated by a comma.
              hasCommunityRoleTag18.setRoles("leader,gear-manager");
              int _jspx_eval_paf_hasCommunityRole_0 = hasCommunityRoleTag18.doStartTag();
              if (_jspx_eval_paf_hasCommunityRole_0 != Tag.SKIP_BODY) {
                do {
                  out.write(_jsp_string1);
                  // The bundle base name is a per-instance setting of the gear, so each gear
                  // instance can point at its own message bundle.
                  String resourceBundle = pafEnv.getGearInstanceParameter("resourceBundle");
                  // These three request values are read raw; they are later written into URL
                  // parameters, escaped hidden fields and, after the localUrl check, the form
                  // action.
                  String successURL = request.getParameter("paf_success_url");
                  String pageURL = request.getParameter("paf_page_url");
                  String communityId = request.getParameter("paf_community_id");
                  
                  // The gear id comes from the environment, not from the request, so the URLs and
                  // hidden field below always carry the current gear's id.
                  String gearId = pafEnv.getGear().getId();
                  
                  out.write(_jsp_string3);
                  // The bundle tag must run before the message tags below, which name no bundle of
                  // their own and rely on the one this tag sets up.
                  BundleTag bundleTag11 = new BundleTag();
                  _jspx_iaHelper.inject(bundleTag11);
                  _jspx_iaHelper.doPostConstruct(bundleTag11);
                  bundleTag11.setPageContext(pageContext);
                  bundleTag11.setParent(hasCommunityRoleTag18);
                  bundleTag11.setBaseName(resourceBundle);
                  // The locale is taken from the page attribute named userLocale instead of the
                  // request.
                  bundleTag11.setLocaleAttribute("userLocale");
                  // With this set to false the bundle lookup leaves the response locale untouched.
                  bundleTag11.setChangeResponseLocale(false);
                  bundleTag11.doStartTag();
                  // The bundle tag has no body, so doStartTag's result is ignored and only
                  // doEndTag can stop the page.
                  if (bundleTag11.doEndTag() == Tag.SKIP_PAGE) {
                    _jspx_iaHelper.doPreDestroy(bundleTag11);
                    bundleTag11.release();
                    return;
                  }
                  _jspx_iaHelper.doPreDestroy(bundleTag11);
                  bundleTag11.release();
                  out.write(_jsp_string1);
                  // Each message tag looks up its key in the bundle and, through setId, stores the
                  // text as a page attribute of the same name, which the next line after its
                  // release reads back into a local String. The same pattern repeats for each
                  // label below, one tag per key.
                  MessageTag messageTag12 = new MessageTag();
                  _jspx_iaHelper.inject(messageTag12);
                  _jspx_iaHelper.doPostConstruct(messageTag12);
                  messageTag12.setPageContext(pageContext);
                  messageTag12.setParent(hasCommunityRoleTag18);
                  messageTag12.setId("editQuicklinksTitle");
                  messageTag12.setKey("editQuicklinksTitle");
                  messageTag12.doStartTag();
                  if (messageTag12.doEndTag() == Tag.SKIP_PAGE) {
                    _jspx_iaHelper.doPreDestroy(messageTag12);
                    messageTag12.release();
                    return;
                  }
                  _jspx_iaHelper.doPreDestroy(messageTag12);
                  messageTag12.release();
                  // If the key is absent, whatever the message tag stored under the id is what
                  // gets cast here; a non-String value would throw ClassCastException, which
                  // reaches the page tag's catch.
                  String editQuicklinksTitle = (String)pageContext.findAttribute("editQuicklinksTitle");
                  out.write(_jsp_string1);
                  MessageTag messageTag13 = new MessageTag();
                  _jspx_iaHelper.inject(messageTag13);
                  _jspx_iaHelper.doPostConstruct(messageTag13);
                  messageTag13.setPageContext(pageContext);
                  messageTag13.setParent(hasCommunityRoleTag18);
                  messageTag13.setId("instanceConfigMessage");
                  messageTag13.setKey("instanceConfigMessage");
                  messageTag13.doStartTag();
                  if (messageTag13.doEndTag() == Tag.SKIP_PAGE) {
                    _jspx_iaHelper.doPreDestroy(messageTag13);
                    messageTag13.release();
                    return;
                  }
                  _jspx_iaHelper.doPreDestroy(messageTag13);
                  messageTag13.release();
                  String instanceConfigMessage = (String)pageContext.findAttribute("instanceConfigMessage");
                  out.write(_jsp_string1);
                  MessageTag messageTag14 = new MessageTag();
                  _jspx_iaHelper.inject(messageTag14);
                  _jspx_iaHelper.doPostConstruct(messageTag14);
                  messageTag14.setPageContext(pageContext);
                  messageTag14.setParent(hasCommunityRoleTag18);
                  messageTag14.setId("untitled");
                  messageTag14.setKey("untitled");
                  messageTag14.doStartTag();
                  if (messageTag14.doEndTag() == Tag.SKIP_PAGE) {
                    _jspx_iaHelper.doPreDestroy(messageTag14);
                    messageTag14.release();
                    return;
                  }
                  _jspx_iaHelper.doPreDestroy(messageTag14);
                  messageTag14.release();
                  String untitled = (String)pageContext.findAttribute("untitled");
                  out.write(_jsp_string1);
                  MessageTag messageTag15 = new MessageTag();
                  _jspx_iaHelper.inject(messageTag15);
                  _jspx_iaHelper.doPostConstruct(messageTag15);
                  messageTag15.setPageContext(pageContext);
                  messageTag15.setParent(hasCommunityRoleTag18);
                  messageTag15.setId("noErrorMessage");
                  messageTag15.setKey("noErrorMessage");
                  messageTag15.doStartTag();
                  if (messageTag15.doEndTag() == Tag.SKIP_PAGE) {
                    _jspx_iaHelper.doPreDestroy(messageTag15);
                    messageTag15.release();
                    return;
                  }
                  _jspx_iaHelper.doPreDestroy(messageTag15);
                  messageTag15.release();
                  String noErrorMessage = (String)pageContext.findAttribute("noErrorMessage");
                  out.write(_jsp_string1);
                  MessageTag messageTag16 = new MessageTag();
                  _jspx_iaHelper.inject(messageTag16);
                  _jspx_iaHelper.doPostConstruct(messageTag16);
                  messageTag16.setPageContext(pageContext);
                  messageTag16.setParent(hasCommunityRoleTag18);
                  messageTag16.setId("linkLabel");
                  messageTag16.setKey("linkLabel");
                  messageTag16.doStartTag();
                  if (messageTag16.doEndTag() == Tag.SKIP_PAGE) {
                    _jspx_iaHelper.doPreDestroy(messageTag16);
                    messageTag16.release();
                    return;
                  }
                  _jspx_iaHelper.doPreDestroy(messageTag16);
                  messageTag16.release();
                  String linkLabel = (String)pageContext.findAttribute("linkLabel");
                  out.write(_jsp_string1);
                  MessageTag messageTag17 = new MessageTag();
                  _jspx_iaHelper.inject(messageTag17);
                  _jspx_iaHelper.doPostConstruct(messageTag17);
                  messageTag17.setPageContext(pageContext);
                  messageTag17.setParent(hasCommunityRoleTag18);
                  messageTag17.setId("linkNameLabel");
                  messageTag17.setKey("linkNameLabel");
                  messageTag17.doStartTag();
                  if (messageTag17.doEndTag() == Tag.SKIP_PAGE) {
                    _jspx_iaHelper.doPreDestroy(messageTag17);
                    messageTag17.release();
                    return;
                  }
                  _jspx_iaHelper.doPreDestroy(messageTag17);
                  messageTag17.release();
                  String linkNameLabel = (String)pageContext.findAttribute("linkNameLabel");
                  out.write(_jsp_string1);
                  MessageTag messageTag18 = new MessageTag();
                  _jspx_iaHelper.inject(messageTag18);
                  _jspx_iaHelper.doPostConstruct(messageTag18);
                  messageTag18.setPageContext(pageContext);
                  messageTag18.setParent(hasCommunityRoleTag18);
                  messageTag18.setId("submitButton");
                  messageTag18.setKey("submitButton");
                  messageTag18.doStartTag();
                  if (messageTag18.doEndTag() == Tag.SKIP_PAGE) {
                    _jspx_iaHelper.doPreDestroy(messageTag18);
                    messageTag18.release();
                    return;
                  }
                  _jspx_iaHelper.doPreDestroy(messageTag18);
                  messageTag18.release();
                  String submitButton = (String)pageContext.findAttribute("submitButton");
                  out.write(_jsp_string1);
                  MessageTag messageTag19 = new MessageTag();
                  _jspx_iaHelper.inject(messageTag19);
                  _jspx_iaHelper.doPostConstruct(messageTag19);
                  messageTag19.setPageContext(pageContext);
                  messageTag19.setParent(hasCommunityRoleTag18);
                  messageTag19.setId("moreButton");
                  messageTag19.setKey("moreButton");
                  messageTag19.doStartTag();
                  if (messageTag19.doEndTag() == Tag.SKIP_PAGE) {
                    _jspx_iaHelper.doPreDestroy(messageTag19);
                    messageTag19.release();
                    return;
                  }
                  _jspx_iaHelper.doPreDestroy(messageTag19);
                  messageTag19.release();
                  String moreButton = (String)pageContext.findAttribute("moreButton");
                  out.write(_jsp_string1);
                  MessageTag messageTag20 = new MessageTag();
                  _jspx_iaHelper.inject(messageTag20);
                  _jspx_iaHelper.doPostConstruct(messageTag20);
                  messageTag20.setPageContext(pageContext);
                  messageTag20.setParent(hasCommunityRoleTag18);
                  messageTag20.setId("renderPageErrorMessage");
                  messageTag20.setKey("renderPageErrorMessage");
                  messageTag20.doStartTag();
                  if (messageTag20.doEndTag() == Tag.SKIP_PAGE) {
                    _jspx_iaHelper.doPreDestroy(messageTag20);
                    messageTag20.release();
                    return;
                  }
                  _jspx_iaHelper.doPreDestroy(messageTag20);
                  messageTag20.release();
                  String renderPageErrorMessage = (String)pageContext.findAttribute("renderPageErrorMessage");
                  out.write(_jsp_string2);
                  out.write(_jsp_string1);
                  // Publishes the gear environment as the parameter paf so dsp tags and droplets
                  // further down can resolve paf-based names.
                  SetValueTag setValueTag21 = new SetValueTag();
                  _jspx_iaHelper.inject(setValueTag21);
                  _jspx_iaHelper.doPostConstruct(setValueTag21);
                  setValueTag21.setPageContext(pageContext);
                  setValueTag21.setParent(hasCommunityRoleTag18);
                  setValueTag21.setParam("paf");
                  setValueTag21.setValue(pafEnv);
                  setValueTag21.doStartTag();
                  if (setValueTag21.doEndTag() == Tag.SKIP_PAGE) {
                    _jspx_iaHelper.doPreDestroy(setValueTag21);
                    setValueTag21.release();
                    return;
                  }
                  _jspx_iaHelper.doPreDestroy(setValueTag21);
                  setValueTag21.release();
                  // Opens a blockquote with the localized title and description; both strings are
                  // printed as they come from the bundle.
                  out.write(_jsp_string4);
                  out.print(editQuicklinksTitle);
                  out.write(_jsp_string5);
                  out.print(instanceConfigMessage);
                  out.write(_jsp_string6);
                  // Writes an HTML comment into the output, not a Java comment, so it appears in
                  // the page source.
                  out.write(_jsp_string7);
                  out.write(_jsp_string8);
                  // First Switch block: it switches on the form handler's formError flag and only
                  // its "true" branch renders the error list.
                  DropletTag dropletTag22 = new DropletTag();
                  _jspx_iaHelper.inject(dropletTag22);
                  _jspx_iaHelper.doPostConstruct(dropletTag22);
                  dropletTag22.setPageContext(pageContext);
                  dropletTag22.setParent(hasCommunityRoleTag18);
                  dropletTag22.setName("/atg/dynamo/droplet/Switch");
                  // Separate counter for this droplet's pushed body, used the same way as the page
                  // tag's counter but for this try block only.
                  int [] _jspx_push_body_count_dsp_droplet_0 = new int[] {0};
                  try {
                    int _jspx_eval_dsp_droplet_0_tmp = dropletTag22.doStartTag();
                    if (_jspx_eval_dsp_droplet_0_tmp != Tag.SKIP_BODY) {
                      // Any start result other than SKIP_BODY and EVAL_BODY_INCLUDE means the
                      // droplet wants its body buffered, so a body content is pushed, counted and
                      // handed to the tag before doInitBody.
                      if (_jspx_eval_dsp_droplet_0_tmp != Tag.EVAL_BODY_INCLUDE) {
                        out = pageContext.pushBody();
                        _jspx_push_body_count_dsp_droplet_0[0]++;
                        dropletTag22.setBodyContent((BodyContent) out);
                        dropletTag22.doInitBody();
                      }
                      // The body is written once and then again for as long as doAfterBody returns
                      // EVAL_BODY_AGAIN, so the droplet controls how many passes happen.
                      do {
                        out.write(_jsp_string9);
                        // The value parameter is set inside the body, which is why it is emitted
                        // on every pass rather than once before the loop.
                        if (_jspx_meth_dsp_param_0(dropletTag22, pageContext, _jspx_push_body_count_dsp_droplet_0))
                        {
                          return;
                        }
                        out.write(_jsp_string9);
                        OparamTag oparamTag23 = new OparamTag();
                        _jspx_iaHelper.inject(oparamTag23);
                        _jspx_iaHelper.doPostConstruct(oparamTag23);
                        oparamTag23.setPageContext(pageContext);
                        oparamTag23.setParent(dropletTag22);
                        // The branch named "true" holds the output for a true formError value.
                        oparamTag23.setName("true");
                        int _jspx_eval_dsp_oparam_0 = oparamTag23.doStartTag();
                        if (_jspx_eval_dsp_oparam_0 != Tag.SKIP_BODY) {
                          out.write(_jsp_string10);
                          DropletTag dropletTag24 = new DropletTag();
                          _jspx_iaHelper.inject(dropletTag24);
                          _jspx_iaHelper.doPostConstruct(dropletTag24);
                          dropletTag24.setPageContext(pageContext);
                          dropletTag24.setParent(oparamTag23);
                          // Nested ForEach over the form handler's exceptions; it uses the short
                          // name made available by the importbean call earlier.
                          dropletTag24.setName("ForEach");
                          int [] _jspx_push_body_count_dsp_droplet_1 = new int[] {0};
                          try {
                            int _jspx_eval_dsp_droplet_1_tmp = dropletTag24.doStartTag();
                            if (_jspx_eval_dsp_droplet_1_tmp != Tag.SKIP_BODY) {
                              if (_jspx_eval_dsp_droplet_1_tmp != Tag.EVAL_BODY_INCLUDE) {
                                out = pageContext.pushBody();
                                _jspx_push_body_count_dsp_droplet_1[0]++;
                                dropletTag24.setBodyContent((BodyContent) out);
                                dropletTag24.doInitBody();
                              }
                              do {
                                out.write(_jsp_string11);
                                if (_jspx_meth_dsp_param_1(dropletTag24, pageContext, _jspx_push_body_count_dsp_droplet_1))
                                {
                                  return;
                                }
                                out.write(_jsp_string11);
                                OparamTag oparamTag25 = new OparamTag();
                                _jspx_iaHelper.inject(oparamTag25);
                                _jspx_iaHelper.doPostConstruct(oparamTag25);
                                oparamTag25.setPageContext(pageContext);
                                oparamTag25.setParent(dropletTag24);
                                // The "output" branch is written once per element of the array.
                                oparamTag25.setName("output");
                                int _jspx_eval_dsp_oparam_1 = oparamTag25.doStartTag();
                                if (_jspx_eval_dsp_oparam_1 != Tag.SKIP_BODY) {
                                  out.write(_jsp_string12);
                                  GetValueOfTag getValueOfTag26 = new GetValueOfTag();
                                  _jspx_iaHelper.inject(getValueOfTag26);
                                  _jspx_iaHelper.doPostConstruct(getValueOfTag26);
                                  getValueOfTag26.setPageContext(pageContext);
                                  getValueOfTag26.setParent(oparamTag25);
                                  // Evaluates element.getErrorCode() for the current element and
                                  // stores it as a String page attribute named errorCode, read on
                                  // the next line inside the body.
                                  getValueOfTag26.setId("errorCode");
                                  getValueOfTag26.setIdtype("java.lang.String");
                                  getValueOfTag26.setParam("element.getErrorCode()");
                                  int _jspx_eval_dsp_getvalueof_0 = getValueOfTag26.doStartTag();
                                  if (_jspx_eval_dsp_getvalueof_0 != Tag.SKIP_BODY) {
                                    String errorCode = (String)pageContext.findAttribute("errorCode");
                                    out.write(_jsp_string13);
                                    // The image path goes through encodeURL so it keeps the
                                    // session id when URL rewriting is in use.
                                    out.print(response.encodeURL("images/error.gif"));
                                    out.write(_jsp_string14);
                                    MessageTag messageTag27 = new MessageTag();
                                    _jspx_iaHelper.inject(messageTag27);
                                    _jspx_iaHelper.doPostConstruct(messageTag27);
                                    messageTag27.setPageContext(pageContext);
                                    messageTag27.setParent(getValueOfTag26);
                                    // The error code itself is the bundle key, so each code needs
                                    // a matching entry in the instance's bundle; the tag has no
                                    // id, so it writes the text straight into the output.
                                    messageTag27.setKey(errorCode);
                                    messageTag27.doStartTag();
                                    if (messageTag27.doEndTag() == Tag.SKIP_PAGE) {
                                      _jspx_iaHelper.doPreDestroy(messageTag27);
                                      messageTag27.release();
                                      return;
                                    }
                                    _jspx_iaHelper.doPreDestroy(messageTag27);
                                    messageTag27.release();
                                    out.write(_jsp_string15);
                                  }
                                  // The getvalueof tag's doEndTag runs whether or not its body was
                                  // rendered.
                                  if (getValueOfTag26.doEndTag() == Tag.SKIP_PAGE) {
                                    _jspx_iaHelper.doPreDestroy(getValueOfTag26);
                                    getValueOfTag26.release();
                                    return;
                                  }
                                  _jspx_iaHelper.doPreDestroy(getValueOfTag26);
                                  getValueOfTag26.release();
                                  out.write(_jsp_string11);
                                }
                                if (oparamTag25.doEndTag() == Tag.SKIP_PAGE) {
                                  _jspx_iaHelper.doPreDestroy(oparamTag25);
                                  oparamTag25.release();
                                  return;
                                }
                                _jspx_iaHelper.doPreDestroy(oparamTag25);
                                oparamTag25.release();
                                out.write(_jsp_string10);
                              } while (dropletTag24.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                              // Only a pushed body is popped, restoring the writer of the
                              // enclosing Switch body before more text is written.
                              if (_jspx_eval_dsp_droplet_1_tmp != Tag.EVAL_BODY_INCLUDE) {
                                out = pageContext.popBody();
                              }
                              _jspx_push_body_count_dsp_droplet_1[0]--;
                            }
                            if (dropletTag24.doEndTag() == Tag.SKIP_PAGE) {
                              _jspx_iaHelper.doPreDestroy(dropletTag24);
                              dropletTag24.release();
                              return;
                            }
                          } catch (Throwable _jspx_exception) {
                            // On any throwable, every body still pushed for this droplet is popped
                            // so out again points at the enclosing writer, and the throwable is
                            // given to the tag's doCatch; doFinally runs either way.
                            while (_jspx_push_body_count_dsp_droplet_1[0]-- > 0)
                              out = pageContext.popBody();
                            dropletTag24.doCatch(_jspx_exception);
                          } finally {
                            dropletTag24.doFinally();
                          }
                          _jspx_iaHelper.doPreDestroy(dropletTag24);
                          dropletTag24.release();
                          out.write(_jsp_string10);
                          // Clearing the handler's exceptions happens after the ForEach has
                          // printed them, so the list shown on this request is complete and a
                          // later request does not show the same errors again.
                          if (_jspx_meth_dsp_setvalue_1(oparamTag23, pageContext, _jspx_push_body_count_dsp_droplet_0))
                          {
                            return;
                          }
                          out.write(_jsp_string9);
                        }
                        // The oparam's doEndTag runs even when its branch was skipped.
                        if (oparamTag23.doEndTag() == Tag.SKIP_PAGE) {
                          _jspx_iaHelper.doPreDestroy(oparamTag23);
                          oparamTag23.release();
                          return;
                        }
                        _jspx_iaHelper.doPreDestroy(oparamTag23);
                        oparamTag23.release();
                        out.write(_jsp_string8);
                      } while (dropletTag22.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                      if (_jspx_eval_dsp_droplet_0_tmp != Tag.EVAL_BODY_INCLUDE) {
                        out = pageContext.popBody();
                      }
                      _jspx_push_body_count_dsp_droplet_0[0]--;
                    }
                    if (dropletTag22.doEndTag() == Tag.SKIP_PAGE) {
                      _jspx_iaHelper.doPreDestroy(dropletTag22);
                      dropletTag22.release();
                      return;
                    }
                  } catch (Throwable _jspx_exception) {
                    while (_jspx_push_body_count_dsp_droplet_0[0]-- > 0)
                      out = pageContext.popBody();
                    dropletTag22.doCatch(_jspx_exception);
                  } finally {
                    dropletTag22.doFinally();
                  }
                  _jspx_iaHelper.doPreDestroy(dropletTag22);
                  dropletTag22.release();
                  out.write(_jsp_string16);
                  out.write(_jsp_string17);
                  // Second Switch block, identical in shape to the first but driven by formInfo
                  // and the formMessages array, using the info style and image.
                  DropletTag dropletTag28 = new DropletTag();
                  _jspx_iaHelper.inject(dropletTag28);
                  _jspx_iaHelper.doPostConstruct(dropletTag28);
                  dropletTag28.setPageContext(pageContext);
                  dropletTag28.setParent(hasCommunityRoleTag18);
                  dropletTag28.setName("/atg/dynamo/droplet/Switch");
                  int [] _jspx_push_body_count_dsp_droplet_2 = new int[] {0};
                  try {
                    int _jspx_eval_dsp_droplet_2_tmp = dropletTag28.doStartTag();
                    if (_jspx_eval_dsp_droplet_2_tmp != Tag.SKIP_BODY) {
                      if (_jspx_eval_dsp_droplet_2_tmp != Tag.EVAL_BODY_INCLUDE) {
                        out = pageContext.pushBody();
                        _jspx_push_body_count_dsp_droplet_2[0]++;
                        dropletTag28.setBodyContent((BodyContent) out);
                        dropletTag28.doInitBody();
                      }
                      do {
                        out.write(_jsp_string9);
                        if (_jspx_meth_dsp_param_2(dropletTag28, pageContext, _jspx_push_body_count_dsp_droplet_2))
                        {
                          return;
                        }
                        out.write(_jsp_string9);
                        OparamTag oparamTag29 = new OparamTag();
                        _jspx_iaHelper.inject(oparamTag29);
                        _jspx_iaHelper.doPostConstruct(oparamTag29);
                        oparamTag29.setPageContext(pageContext);
                        oparamTag29.setParent(dropletTag28);
                        oparamTag29.setName("true");
                        int _jspx_eval_dsp_oparam_2 = oparamTag29.doStartTag();
                        if (_jspx_eval_dsp_oparam_2 != Tag.SKIP_BODY) {
                          out.write(_jsp_string10);
                          DropletTag dropletTag30 = new DropletTag();
                          _jspx_iaHelper.inject(dropletTag30);
                          _jspx_iaHelper.doPostConstruct(dropletTag30);
                          dropletTag30.setPageContext(pageContext);
                          dropletTag30.setParent(oparamTag29);
                          dropletTag30.setName("ForEach");
                          int [] _jspx_push_body_count_dsp_droplet_3 = new int[] {0};
                          try {
                            int _jspx_eval_dsp_droplet_3_tmp = dropletTag30.doStartTag();
                            if (_jspx_eval_dsp_droplet_3_tmp != Tag.SKIP_BODY) {
                              if (_jspx_eval_dsp_droplet_3_tmp != Tag.EVAL_BODY_INCLUDE) {
                                out = pageContext.pushBody();
                                _jspx_push_body_count_dsp_droplet_3[0]++;
                                dropletTag30.setBodyContent((BodyContent) out);
                                dropletTag30.doInitBody();
                              }
                              do {
                                out.write(_jsp_string11);
                                if (_jspx_meth_dsp_param_3(dropletTag30, pageContext, _jspx_push_body_count_dsp_droplet_3))
                                {
                                  return;
                                }
                                out.write(_jsp_string11);
                                OparamTag oparamTag31 = new OparamTag();
                                _jspx_iaHelper.inject(oparamTag31);
                                _jspx_iaHelper.doPostConstruct(oparamTag31);
                                oparamTag31.setPageContext(pageContext);
                                oparamTag31.setParent(dropletTag30);
                                oparamTag31.setName("output");
                                int _jspx_eval_dsp_oparam_3 = oparamTag31.doStartTag();
                                if (_jspx_eval_dsp_oparam_3 != Tag.SKIP_BODY) {
                                  out.write(_jsp_string12);
                                  GetValueOfTag getValueOfTag32 = new GetValueOfTag();
                                  _jspx_iaHelper.inject(getValueOfTag32);
                                  _jspx_iaHelper.doPostConstruct(getValueOfTag32);
                                  getValueOfTag32.setPageContext(pageContext);
                                  getValueOfTag32.setParent(oparamTag31);
                                  getValueOfTag32.setId("infoMsg");
                                  getValueOfTag32.setIdtype("java.lang.String");
                                  // Here the whole element, not a method result, becomes the
                                  // String infoMsg, which is then used directly as the bundle key.
                                  getValueOfTag32.setParam("element");
                                  int _jspx_eval_dsp_getvalueof_1 = getValueOfTag32.doStartTag();
                                  if (_jspx_eval_dsp_getvalueof_1 != Tag.SKIP_BODY) {
                                    String infoMsg = (String)pageContext.findAttribute("infoMsg");
                                    out.write(_jsp_string18);
                                    // Same session-preserving URL encoding as the error image, for
                                    // the info image.
                                    out.print(response.encodeURL("images/info.gif"));
                                    out.write(_jsp_string14);
                                    MessageTag messageTag33 = new MessageTag();
                                    _jspx_iaHelper.inject(messageTag33);
                                    _jspx_iaHelper.doPostConstruct(messageTag33);
                                    messageTag33.setPageContext(pageContext);
                                    messageTag33.setParent(getValueOfTag32);
                                    messageTag33.setKey(infoMsg);
                                    messageTag33.doStartTag();
                                    if (messageTag33.doEndTag() == Tag.SKIP_PAGE) {
                                      _jspx_iaHelper.doPreDestroy(messageTag33);
                                      messageTag33.release();
                                      return;
                                    }
                                    _jspx_iaHelper.doPreDestroy(messageTag33);
                                    messageTag33.release();
                                    out.write(_jsp_string19);
                                  }
                                  if (getValueOfTag32.doEndTag() == Tag.SKIP_PAGE) {
                                    _jspx_iaHelper.doPreDestroy(getValueOfTag32);
                                    getValueOfTag32.release();
                                    return;
                                  }
                                  _jspx_iaHelper.doPreDestroy(getValueOfTag32);
                                  getValueOfTag32.release();
                                  out.write(_jsp_string11);
                                }
                                if (oparamTag31.doEndTag() == Tag.SKIP_PAGE) {
                                  _jspx_iaHelper.doPreDestroy(oparamTag31);
                                  oparamTag31.release();
                                  return;
                                }
                                _jspx_iaHelper.doPreDestroy(oparamTag31);
                                oparamTag31.release();
                                out.write(_jsp_string10);
                              } while (dropletTag30.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                              if (_jspx_eval_dsp_droplet_3_tmp != Tag.EVAL_BODY_INCLUDE) {
                                out = pageContext.popBody();
                              }
                              _jspx_push_body_count_dsp_droplet_3[0]--;
                            }
                            if (dropletTag30.doEndTag() == Tag.SKIP_PAGE) {
                              _jspx_iaHelper.doPreDestroy(dropletTag30);
                              dropletTag30.release();
                              return;
                            }
                          } catch (Throwable _jspx_exception) {
                            while (_jspx_push_body_count_dsp_droplet_3[0]-- > 0)
                              out = pageContext.popBody();
                            dropletTag30.doCatch(_jspx_exception);
                          } finally {
                            dropletTag30.doFinally();
                          }
                          _jspx_iaHelper.doPreDestroy(dropletTag30);
                          dropletTag30.release();
                          out.write(_jsp_string10);
                          // Resets the handler's messages after they have been printed, mirroring
                          // resetFormExceptions in the error block.
                          if (_jspx_meth_dsp_setvalue_2(oparamTag29, pageContext, _jspx_push_body_count_dsp_droplet_2))
                          {
                            return;
                          }
                          out.write(_jsp_string20);
                        }
                        if (oparamTag29.doEndTag() == Tag.SKIP_PAGE) {
                          _jspx_iaHelper.doPreDestroy(oparamTag29);
                          oparamTag29.release();
                          return;
                        }
                        _jspx_iaHelper.doPreDestroy(oparamTag29);
                        oparamTag29.release();
                        out.write(_jsp_string8);
                      } while (dropletTag28.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                      if (_jspx_eval_dsp_droplet_2_tmp != Tag.EVAL_BODY_INCLUDE) {
                        out = pageContext.popBody();
                      }
                      _jspx_push_body_count_dsp_droplet_2[0]--;
                    }
                    if (dropletTag28.doEndTag() == Tag.SKIP_PAGE) {
                      _jspx_iaHelper.doPreDestroy(dropletTag28);
                      dropletTag28.release();
                      return;
                    }
                  } catch (Throwable _jspx_exception) {
                    while (_jspx_push_body_count_dsp_droplet_2[0]-- > 0)
                      out = pageContext.popBody();
                    dropletTag28.doCatch(_jspx_exception);
                  } finally {
                    dropletTag28.doFinally();
                  }
                  _jspx_iaHelper.doPreDestroy(dropletTag28);
                  dropletTag28.release();
                  out.write(_jsp_string2);
                  // The form posts to the success URL only after localUrl has screened it; a
                  // relative URL or one on this server's host passes through unchanged, anything
                  // else becomes a null action.
                  DSPFormTag dspFormTag34 = new DSPFormTag();
                  _jspx_iaHelper.inject(dspFormTag34);
                  _jspx_iaHelper.doPostConstruct(dspFormTag34);
                  dspFormTag34.setPageContext(pageContext);
                  dspFormTag34.setParent(hasCommunityRoleTag18);
                  dspFormTag34.setMethod("POST");
                  dspFormTag34.setAction(localUrl(successURL, request));
                  int _jspx_eval_dsp_form_0 = dspFormTag34.doStartTag();
                  if (_jspx_eval_dsp_form_0 != Tag.SKIP_BODY) {
                    out.write(_jsp_string16);
                    // Builds the URL that the handler should return to after a successful submit:
                    // the original request URI of the gear environment plus six parameters.
                    CreateUrlTag createUrlTag35 = new CreateUrlTag();
                    _jspx_iaHelper.inject(createUrlTag35);
                    _jspx_iaHelper.doPostConstruct(createUrlTag35);
                    createUrlTag35.setPageContext(pageContext);
                    createUrlTag35.setParent(dspFormTag34);
                    createUrlTag35.setId("thisFormUrl");
                    createUrlTag35.setUrl(pafEnv.getOriginalRequestURI());
                    int _jspx_eval_core_createUrl_0 = createUrlTag35.doStartTag();
                    if (_jspx_eval_core_createUrl_0 != Tag.SKIP_BODY) {
                      // The createUrl tag exposes itself as the page attribute thisFormUrl, so the
                      // hidden input below can ask it for the finished URL.
                      CreateUrlTag thisFormUrl = (CreateUrlTag)pageContext.findAttribute("thisFormUrl");
                      out.write(_jsp_string21);
                      UrlParamTag urlParamTag36 = new UrlParamTag();
                      _jspx_iaHelper.inject(urlParamTag36);
                      _jspx_iaHelper.doPostConstruct(urlParamTag36);
                      urlParamTag36.setPageContext(pageContext);
                      urlParamTag36.setParent(createUrlTag35);
                      // The gear id and community id use the plain parameter tag, while the two
                      // URL-valued parameters below use the encoding variant.
                      urlParamTag36.setParam("paf_gear_id");
                      urlParamTag36.setValue(gearId);
                      urlParamTag36.doStartTag();
                      if (urlParamTag36.doEndTag() == Tag.SKIP_PAGE) {
                        _jspx_iaHelper.doPreDestroy(urlParamTag36);
                        urlParamTag36.release();
                        return;
                      }
                      _jspx_iaHelper.doPreDestroy(urlParamTag36);
                      urlParamTag36.release();
                      out.write(_jsp_string21);
                      EncodingUrlParamTag encodingUrlParamTag37 = new EncodingUrlParamTag();
                      _jspx_iaHelper.inject(encodingUrlParamTag37);
                      _jspx_iaHelper.doPostConstruct(encodingUrlParamTag37);
                      encodingUrlParamTag37.setPageContext(pageContext);
                      encodingUrlParamTag37.setParent(createUrlTag35);
                      encodingUrlParamTag37.setParam("paf_page_url");
                      encodingUrlParamTag37.setValue(pageURL);
                      encodingUrlParamTag37.doStartTag();
                      if (encodingUrlParamTag37.doEndTag() == Tag.SKIP_PAGE) {
                        _jspx_iaHelper.doPreDestroy(encodingUrlParamTag37);
                        encodingUrlParamTag37.release();
                        return;
                      }
                      _jspx_iaHelper.doPreDestroy(encodingUrlParamTag37);
                      encodingUrlParamTag37.release();
                      out.write(_jsp_string21);
                      EncodingUrlParamTag encodingUrlParamTag38 = new EncodingUrlParamTag();
                      _jspx_iaHelper.inject(encodingUrlParamTag38);
                      _jspx_iaHelper.doPostConstruct(encodingUrlParamTag38);
                      encodingUrlParamTag38.setPageContext(pageContext);
                      encodingUrlParamTag38.setParent(createUrlTag35);
                      encodingUrlParamTag38.setParam("paf_success_url");
                      encodingUrlParamTag38.setValue(successURL);
                      encodingUrlParamTag38.doStartTag();
                      if (encodingUrlParamTag38.doEndTag() == Tag.SKIP_PAGE) {
                        _jspx_iaHelper.doPreDestroy(encodingUrlParamTag38);
                        encodingUrlParamTag38.release();
                        return;
                      }
                      _jspx_iaHelper.doPreDestroy(encodingUrlParamTag38);
                      encodingUrlParamTag38.release();
                      out.write(_jsp_string21);
                      UrlParamTag urlParamTag39 = new UrlParamTag();
                      _jspx_iaHelper.inject(urlParamTag39);
                      _jspx_iaHelper.doPostConstruct(urlParamTag39);
                      urlParamTag39.setPageContext(pageContext);
                      urlParamTag39.setParent(createUrlTag35);
                      urlParamTag39.setParam("paf_community_id");
                      urlParamTag39.setValue(communityId);
                      urlParamTag39.doStartTag();
                      if (urlParamTag39.doEndTag() == Tag.SKIP_PAGE) {
                        _jspx_iaHelper.doPreDestroy(urlParamTag39);
                        urlParamTag39.release();
                        return;
                      }
                      _jspx_iaHelper.doPreDestroy(urlParamTag39);
                      urlParamTag39.release();
                      out.write(_jsp_string21);
                      // The last two parameters are constants: paf_gm set to instanceConfig and
                      // paf_dm set to full, each added by its own helper.
                      if (_jspx_meth_core_UrlParam_2(createUrlTag35, pageContext, _jspx_push_body_count_dsp_page_0))
                      {
                        return;
                      }
                      out.write(_jsp_string21);
                      if (_jspx_meth_core_UrlParam_3(createUrlTag35, pageContext, _jspx_push_body_count_dsp_page_0))
                      {
                        return;
                      }
                      out.write(_jsp_string21);
                      InputTag inputTag40 = new InputTag();
                      _jspx_iaHelper.inject(inputTag40);
                      _jspx_iaHelper.doPostConstruct(inputTag40);
                      inputTag40.setPageContext(pageContext);
                      inputTag40.setParent(createUrlTag35);
                      inputTag40.setType("hidden");
                      inputTag40.setBean("QuicklinksFormHandler.successURL");
                      // getNewUrl is called only after all six parameter tags have run under the
                      // same createUrl parent, so the value bound to
                      // QuicklinksFormHandler.successURL reflects them; moving this input above
                      // them would change that URL.
                      inputTag40.setValue(thisFormUrl.getNewUrl());
                      inputTag40.doStartTag();
                      if (inputTag40.doEndTag() == Tag.SKIP_PAGE) {
                        _jspx_iaHelper.doPreDestroy(inputTag40);
                        inputTag40.release();
                        return;
                      }
                      _jspx_iaHelper.doPreDestroy(inputTag40);
                      inputTag40.release();
                      out.write(_jsp_string8);
                    }
                    // The createUrl tag's doEndTag runs after the hidden input has already read
                    // its URL.
                    if (createUrlTag35.doEndTag() == Tag.SKIP_PAGE) {
                      _jspx_iaHelper.doPreDestroy(createUrlTag35);
                      createUrlTag35.release();
                      return;
                    }
                    _jspx_iaHelper.doPreDestroy(createUrlTag35);
                    createUrlTag35.release();
                    out.write(_jsp_string2);
                    // The QuicklinksForEach bean drives the editable rows; its oparams
                    // outputStart, output, outputEnd and more supply the table start, each row,
                    // the table end and the trailing controls.
                    DropletTag forEachTag41 = new DropletTag();
                    _jspx_iaHelper.inject(forEachTag41);
                    _jspx_iaHelper.doPostConstruct(forEachTag41);
                    forEachTag41.setPageContext(pageContext);
                    forEachTag41.setParent(dspFormTag34);
                    forEachTag41.setName("QuicklinksForEach");
                    // Own pushed-body counter for this droplet, separate from the page tag's
                    // counter that the URL helpers inside receive.
                    int [] _jspx_push_body_count_dsp_droplet_4 = new int[] {0};
                    try {
                      int _jspx_eval_dsp_droplet_4_tmp = forEachTag41.doStartTag();
                      if (_jspx_eval_dsp_droplet_4_tmp != Tag.SKIP_BODY) {
                        if (_jspx_eval_dsp_droplet_4_tmp != Tag.EVAL_BODY_INCLUDE) {
                          out = pageContext.pushBody();
                          _jspx_push_body_count_dsp_droplet_4[0]++;
                          forEachTag41.setBodyContent((BodyContent) out);
                          forEachTag41.doInitBody();
                        }
                        do {
                          out.write(_jsp_string22);
                          // Forwards the extra parameter of the current request scope into the
                          // droplet under the same name.
                          if (_jspx_meth_dsp_param_4(forEachTag41, pageContext, _jspx_push_body_count_dsp_droplet_4))
                          {
                            return;
                          }
                          out.write(_jsp_string23);
                          // The outputStart and outputEnd branches live in helpers because they
                          // contain only fixed markup.
                          if (_jspx_meth_dsp_oparam_4(forEachTag41, pageContext, _jspx_push_body_count_dsp_droplet_4))
                          {
                            return;
                          }
                          out.write(_jsp_string23);
                          OparamTag oparamTag42 = new OparamTag();
                          _jspx_iaHelper.inject(oparamTag42);
                          _jspx_iaHelper.doPostConstruct(oparamTag42);
                          oparamTag42.setPageContext(pageContext);
                          oparamTag42.setParent(forEachTag41);
                          // Written once per link: a row with the link label, a hidden id field
                          // and the two text fields.
                          oparamTag42.setName("output");
                          int _jspx_eval_dsp_oparam_4 = oparamTag42.doStartTag();
                          if (_jspx_eval_dsp_oparam_4 != Tag.SKIP_BODY) {
                            out.write(_jsp_string25);
                            out.print(linkLabel);
                            out.write(_jsp_string21);
                            out.write(_jsp_string21);
                            InputTag inputTag43 = new InputTag();
                            _jspx_iaHelper.inject(inputTag43);
                            _jspx_iaHelper.doPostConstruct(inputTag43);
                            inputTag43.setPageContext(pageContext);
                            inputTag43.setParent(oparamTag42);
                            inputTag43.setType("hidden");
                            // The droplet's current index parameter is spliced into the bean path,
                            // so index 2 binds this hidden field to
                            // QuicklinksFormHandler.linkIds[2]; the same index ties the link and
                            // name fields below to the same slot.
                            inputTag43.setBean(new StringBuilder().append("QuicklinksFormHandler.linkIds[").append(ServletUtil.getDynamoRequest(request).getParameter("index")).append("]").toString());
                            // The field's value comes from the droplet parameter id of the current
                            // element.
                            inputTag43.setParamvalue("id");
                            inputTag43.doStartTag();
                            if (inputTag43.doEndTag() == Tag.SKIP_PAGE) {
                              _jspx_iaHelper.doPreDestroy(inputTag43);
                              inputTag43.release();
                              return;
                            }
                            _jspx_iaHelper.doPreDestroy(inputTag43);
                            inputTag43.release();
                            out.write(_jsp_string26);
                            InputTag inputTag44 = new InputTag();
                            _jspx_iaHelper.inject(inputTag44);
                            _jspx_iaHelper.doPostConstruct(inputTag44);
                            inputTag44.setPageContext(pageContext);
                            inputTag44.setParent(oparamTag42);
                            inputTag44.setType("text");
                            // Link inputs allow 300 characters, name inputs below allow 100.
                            inputTag44.setMaxlength("300");
                            inputTag44.setBean(new StringBuilder().append("QuicklinksFormHandler.links[").append(ServletUtil.getDynamoRequest(request).getParameter("index")).append("]").toString());
                            inputTag44.setParamvalue("link");
                            inputTag44.doStartTag();
                            if (inputTag44.doEndTag() == Tag.SKIP_PAGE) {
                              _jspx_iaHelper.doPreDestroy(inputTag44);
                              inputTag44.release();
                              return;
                            }
                            _jspx_iaHelper.doPreDestroy(inputTag44);
                            inputTag44.release();
                            out.write(_jsp_string27);
                            out.print(linkNameLabel);
                            out.write(_jsp_string28);
                            InputTag inputTag45 = new InputTag();
                            _jspx_iaHelper.inject(inputTag45);
                            _jspx_iaHelper.doPostConstruct(inputTag45);
                            inputTag45.setPageContext(pageContext);
                            inputTag45.setParent(oparamTag42);
                            inputTag45.setType("text");
                            inputTag45.setMaxlength("100");
                            inputTag45.setBean(new StringBuilder().append("QuicklinksFormHandler.names[").append(ServletUtil.getDynamoRequest(request).getParameter("index")).append("]").toString());
                            inputTag45.setParamvalue("name");
                            inputTag45.doStartTag();
                            if (inputTag45.doEndTag() == Tag.SKIP_PAGE) {
                              _jspx_iaHelper.doPreDestroy(inputTag45);
                              inputTag45.release();
                              return;
                            }
                            _jspx_iaHelper.doPreDestroy(inputTag45);
                            inputTag45.release();
                            out.write(_jsp_string29);
                          }
                          if (oparamTag42.doEndTag() == Tag.SKIP_PAGE) {
                            _jspx_iaHelper.doPreDestroy(oparamTag42);
                            oparamTag42.release();
                            return;
                          }
                          _jspx_iaHelper.doPreDestroy(oparamTag42);
                          oparamTag42.release();
                          out.write(_jsp_string23);
                          // outputEnd is emitted between the row branch and the more branch, so
                          // the table closes before the trailing controls.
                          if (_jspx_meth_dsp_oparam_6(forEachTag41, pageContext, _jspx_push_body_count_dsp_droplet_4))
                          {
                            return;
                          }
                          out.write(_jsp_string23);
                          OparamTag oparamTag46 = new OparamTag();
                          _jspx_iaHelper.inject(oparamTag46);
                          _jspx_iaHelper.doPostConstruct(oparamTag46);
                          oparamTag46.setPageContext(pageContext);
                          oparamTag46.setParent(forEachTag41);
                          // The "more" branch writes the hidden context fields, the return URL for
                          // adding rows and the two submit buttons.
                          oparamTag46.setName("more");
                          int _jspx_eval_dsp_oparam_5 = oparamTag46.doStartTag();
                          if (_jspx_eval_dsp_oparam_5 != Tag.SKIP_BODY) {
                            out.write(_jsp_string31);
                            // These four values go into double-quoted value attributes, so each is
                            // escaped first. A missing request parameter gives null, and
                            // JspWriter.print of a null String writes the text null into the
                            // field.
                            out.print(escapeAttribute(communityId));
                            out.write(_jsp_string32);
                            out.print(escapeAttribute(gearId));
                            out.write(_jsp_string33);
                            out.print(escapeAttribute(pageURL));
                            out.write(_jsp_string34);
                            out.print(escapeAttribute(successURL));
                            out.write(_jsp_string35);
                            CreateUrlTag createUrlTag47 = new CreateUrlTag();
                            _jspx_iaHelper.inject(createUrlTag47);
                            _jspx_iaHelper.doPostConstruct(createUrlTag47);
                            createUrlTag47.setPageContext(pageContext);
                            createUrlTag47.setParent(oparamTag46);
                            // Same base URL and parameters as thisFormUrl, plus extra set to 5,
                            // bound to QuicklinksFormHandler.moreURL.
                            createUrlTag47.setId("moreURL");
                            createUrlTag47.setUrl(pafEnv.getOriginalRequestURI());
                            int _jspx_eval_core_createUrl_1 = createUrlTag47.doStartTag();
                            if (_jspx_eval_core_createUrl_1 != Tag.SKIP_BODY) {
                              CreateUrlTag moreURL = (CreateUrlTag)pageContext.findAttribute("moreURL");
                              out.write(_jsp_string21);
                              UrlParamTag urlParamTag48 = new UrlParamTag();
                              _jspx_iaHelper.inject(urlParamTag48);
                              _jspx_iaHelper.doPostConstruct(urlParamTag48);
                              urlParamTag48.setPageContext(pageContext);
                              urlParamTag48.setParent(createUrlTag47);
                              urlParamTag48.setParam("paf_gear_id");
                              urlParamTag48.setValue(gearId);
                              urlParamTag48.doStartTag();
                              if (urlParamTag48.doEndTag() == Tag.SKIP_PAGE) {
                                _jspx_iaHelper.doPreDestroy(urlParamTag48);
                                urlParamTag48.release();
                                return;
                              }
                              _jspx_iaHelper.doPreDestroy(urlParamTag48);
                              urlParamTag48.release();
                              out.write(_jsp_string21);
                              EncodingUrlParamTag encodingUrlParamTag49 = new EncodingUrlParamTag();
                              _jspx_iaHelper.inject(encodingUrlParamTag49);
                              _jspx_iaHelper.doPostConstruct(encodingUrlParamTag49);
                              encodingUrlParamTag49.setPageContext(pageContext);
                              encodingUrlParamTag49.setParent(createUrlTag47);
                              encodingUrlParamTag49.setParam("paf_page_url");
                              encodingUrlParamTag49.setValue(pageURL);
                              encodingUrlParamTag49.doStartTag();
                              if (encodingUrlParamTag49.doEndTag() == Tag.SKIP_PAGE) {
                                _jspx_iaHelper.doPreDestroy(encodingUrlParamTag49);
                                encodingUrlParamTag49.release();
                                return;
                              }
                              _jspx_iaHelper.doPreDestroy(encodingUrlParamTag49);
                              encodingUrlParamTag49.release();
                              out.write(_jsp_string21);
                              EncodingUrlParamTag encodingUrlParamTag50 = new EncodingUrlParamTag();
                              _jspx_iaHelper.inject(encodingUrlParamTag50);
                              _jspx_iaHelper.doPostConstruct(encodingUrlParamTag50);
                              encodingUrlParamTag50.setPageContext(pageContext);
                              encodingUrlParamTag50.setParent(createUrlTag47);
                              encodingUrlParamTag50.setParam("paf_success_url");
                              encodingUrlParamTag50.setValue(successURL);
                              encodingUrlParamTag50.doStartTag();
                              if (encodingUrlParamTag50.doEndTag() == Tag.SKIP_PAGE) {
                                _jspx_iaHelper.doPreDestroy(encodingUrlParamTag50);
                                encodingUrlParamTag50.release();
                                return;
                              }
                              _jspx_iaHelper.doPreDestroy(encodingUrlParamTag50);
                              encodingUrlParamTag50.release();
                              out.write(_jsp_string21);
                              UrlParamTag urlParamTag51 = new UrlParamTag();
                              _jspx_iaHelper.inject(urlParamTag51);
                              _jspx_iaHelper.doPostConstruct(urlParamTag51);
                              urlParamTag51.setPageContext(pageContext);
                              urlParamTag51.setParent(createUrlTag47);
                              urlParamTag51.setParam("paf_community_id");
                              urlParamTag51.setValue(communityId);
                              urlParamTag51.doStartTag();
                              if (urlParamTag51.doEndTag() == Tag.SKIP_PAGE) {
                                _jspx_iaHelper.doPreDestroy(urlParamTag51);
                                urlParamTag51.release();
                                return;
                              }
                              _jspx_iaHelper.doPreDestroy(urlParamTag51);
                              urlParamTag51.release();
                              out.write(_jsp_string21);
                              // The constant 5 is passed as the extra parameter of the moreURL.
                              if (_jspx_meth_core_UrlParam_6(createUrlTag47, pageContext, _jspx_push_body_count_dsp_droplet_4))
                              {
                                return;
                              }
                              out.write(_jsp_string21);
                              if (_jspx_meth_core_UrlParam_7(createUrlTag47, pageContext, _jspx_push_body_count_dsp_droplet_4))
                              {
                                return;
                              }
                              out.write(_jsp_string21);
                              if (_jspx_meth_core_UrlParam_8(createUrlTag47, pageContext, _jspx_push_body_count_dsp_droplet_4))
                              {
                                return;
                              }
                              out.write(_jsp_string21);
                              InputTag inputTag52 = new InputTag();
                              _jspx_iaHelper.inject(inputTag52);
                              _jspx_iaHelper.doPostConstruct(inputTag52);
                              inputTag52.setPageContext(pageContext);
                              inputTag52.setParent(createUrlTag47);
                              inputTag52.setType("hidden");
                              inputTag52.setBean("QuicklinksFormHandler.moreURL");
                              // As with successURL, the URL is read only after all seven parameter
                              // tags have run.
                              inputTag52.setValue(moreURL.getNewUrl());
                              inputTag52.doStartTag();
                              if (inputTag52.doEndTag() == Tag.SKIP_PAGE) {
                                _jspx_iaHelper.doPreDestroy(inputTag52);
                                inputTag52.release();
                                return;
                              }
                              _jspx_iaHelper.doPreDestroy(inputTag52);
                              inputTag52.release();
                              out.write(_jsp_string8);
                            }
                            if (createUrlTag47.doEndTag() == Tag.SKIP_PAGE) {
                              _jspx_iaHelper.doPreDestroy(createUrlTag47);
                              createUrlTag47.release();
                              return;
                            }
                            _jspx_iaHelper.doPreDestroy(createUrlTag47);
                            createUrlTag47.release();
                            out.write(_jsp_string36);
                            InputTag inputTag53 = new InputTag();
                            _jspx_iaHelper.inject(inputTag53);
                            _jspx_iaHelper.doPostConstruct(inputTag53);
                            inputTag53.setPageContext(pageContext);
                            inputTag53.setParent(oparamTag46);
                            // Both buttons use localized labels and differ only in the handler
                            // property they bind: submit or more.
                            inputTag53.setType("submit");
                            inputTag53.setBean("QuicklinksFormHandler.submit");
                            inputTag53.setValue(submitButton);
                            inputTag53.doStartTag();
                            if (inputTag53.doEndTag() == Tag.SKIP_PAGE) {
                              _jspx_iaHelper.doPreDestroy(inputTag53);
                              inputTag53.release();
                              return;
                            }
                            _jspx_iaHelper.doPreDestroy(inputTag53);
                            inputTag53.release();
                            out.write(_jsp_string8);
                            InputTag inputTag54 = new InputTag();
                            _jspx_iaHelper.inject(inputTag54);
                            _jspx_iaHelper.doPostConstruct(inputTag54);
                            inputTag54.setPageContext(pageContext);
                            inputTag54.setParent(oparamTag46);
                            inputTag54.setType("submit");
                            inputTag54.setBean("QuicklinksFormHandler.more");
                            inputTag54.setValue(moreButton);
                            inputTag54.doStartTag();
                            if (inputTag54.doEndTag() == Tag.SKIP_PAGE) {
                              _jspx_iaHelper.doPreDestroy(inputTag54);
                              inputTag54.release();
                              return;
                            }
                            _jspx_iaHelper.doPreDestroy(inputTag54);
                            inputTag54.release();
                            out.write(_jsp_string37);
                          }
                          if (oparamTag46.doEndTag() == Tag.SKIP_PAGE) {
                            _jspx_iaHelper.doPreDestroy(oparamTag46);
                            oparamTag46.release();
                            return;
                          }
                          _jspx_iaHelper.doPreDestroy(oparamTag46);
                          oparamTag46.release();
                          out.write(_jsp_string38);
                        } while (forEachTag41.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                        if (_jspx_eval_dsp_droplet_4_tmp != Tag.EVAL_BODY_INCLUDE) {
                          out = pageContext.popBody();
                        }
                        _jspx_push_body_count_dsp_droplet_4[0]--;
                      }
                      if (forEachTag41.doEndTag() == Tag.SKIP_PAGE) {
                        _jspx_iaHelper.doPreDestroy(forEachTag41);
                        forEachTag41.release();
                        return;
                      }
                    } catch (Throwable _jspx_exception) {
                      while (_jspx_push_body_count_dsp_droplet_4[0]-- > 0)
                        out = pageContext.popBody();
                      forEachTag41.doCatch(_jspx_exception);
                    } finally {
                      forEachTag41.doFinally();
                    }
                    _jspx_iaHelper.doPreDestroy(forEachTag41);
                    forEachTag41.release();
                    out.write(_jsp_string2);
                  }
                  if (dspFormTag34.doEndTag() == Tag.SKIP_PAGE) {
                    _jspx_iaHelper.doPreDestroy(dspFormTag34);
                    dspFormTag34.release();
                    return;
                  }
                  _jspx_iaHelper.doPreDestroy(dspFormTag34);
                  dspFormTag34.release();
                  out.write(_jsp_string2);
                } while (hasCommunityRoleTag18.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
              }
              if (hasCommunityRoleTag18.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_iaHelper.doPreDestroy(hasCommunityRoleTag18);
                hasCommunityRoleTag18.release();
                return;
              }
              _jspx_iaHelper.doPreDestroy(hasCommunityRoleTag18);
              hasCommunityRoleTag18.release();
              out.write(_jsp_string1);
              // The gear environment tag can ask for its body again, and pafEnv is reread after
              // each pass because the tag may have replaced the attribute.
              evalDoAfterBody = initializeGearEnvironmentTag10.doAfterBody();
              pafEnv = (GearEnvironment)pageContext.findAttribute("pafEnv");
            } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
          }
          if (initializeGearEnvironmentTag10.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_iaHelper.doPreDestroy(initializeGearEnvironmentTag10);
            initializeGearEnvironmentTag10.release();
            return;
          }
          _jspx_iaHelper.doPreDestroy(initializeGearEnvironmentTag10);
          initializeGearEnvironmentTag10.release();
          out.write(_jsp_string1);
        }
        // Reached only when no inner tag asked to skip the page; the inner returns leave through
        // the finally below, so doFinally still runs on the page tag.
        if (pageTag9.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_iaHelper.doPreDestroy(pageTag9);
          pageTag9.release();
          return;
        }
      } catch (Throwable _jspx_exception) {
        // Restores the page writer by popping any bodies pushed on behalf of the page tag, then
        // lets the page tag's doCatch handle the throwable.
        while (_jspx_push_body_count_dsp_page_0[0]-- > 0)
          out = pageContext.popBody();
        pageTag9.doCatch(_jspx_exception);
      } finally {
        pageTag9.doFinally();
      }
      // Normal completion: the page tag is released and two trailing newlines end the output.
      _jspx_iaHelper.doPreDestroy(pageTag9);
      pageTag9.release();
      out.write(_jsp_string1);
      out.write(_jsp_string1);
    } catch (Throwable t) {
      // Any failure other than a skip-page signal discards unflushed buffered output and is handed
      // to handlePageException; since autoflush is on, output already flushed cannot be taken
      // back.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
      else {
        // A skip-page signal is not an error; the WebSphere variant only prints its stack trace,
        // and only if its own trace check allows.
        if (t instanceof WsSkipPageException) ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
      }
    } finally {
      // Runs on every path, including early returns and handled exceptions, so the page context
      // and its writer always go back to the factory.
      _jspxFactory.releasePageContext(pageContext);
    }
  }
  /**
   * Static template text, stored as character arrays and written with out.write between the
   * dynamic parts; all of them are filled in the static block below.
   */
  private static final char[] _jsp_string1;
  private static final char[] _jsp_string3;
  private static final char[] _jsp_string6;
  private static final char[] _jsp_string7;
  private static final char[] _jsp_string9;
  private static final char[] _jsp_string13;
  private static final char[] _jsp_string24;
  private static final char[] _jsp_string25;
  private static final char[] _jsp_string30;
  private static final char[] _jsp_string33;
  private static final char[] _jsp_string14;
  private static final char[] _jsp_string11;
  private static final char[] _jsp_string32;
  private static final char[] _jsp_string37;
  private static final char[] _jsp_string28;
  private static final char[] _jsp_string10;
  private static final char[] _jsp_string18;
  private static final char[] _jsp_string8;
  private static final char[] _jsp_string16;
  private static final char[] _jsp_string23;
  private static final char[] _jsp_string5;
  private static final char[] _jsp_string27;
  private static final char[] _jsp_string34;
  private static final char[] _jsp_string19;
  private static final char[] _jsp_string31;
  private static final char[] _jsp_string15;
  private static final char[] _jsp_string20;
  private static final char[] _jsp_string4;
  private static final char[] _jsp_string17;
  private static final char[] _jsp_string22;
  private static final char[] _jsp_string26;
  private static final char[] _jsp_string12;
  private static final char[] _jsp_string38;
  private static final char[] _jsp_string2;
  private static final char[] _jsp_string35;
  private static final char[] _jsp_string36;
  private static final char[] _jsp_string21;
  private static final char[] _jsp_string29;

  static {
    // Assigns every template array once at class load; some are single newlines or indentation,
    // others carry the table rows, hidden-field openings and closing tags around the printed
    // values.
    _jsp_string14 = "'\n                  >&nbsp;&nbsp;".toCharArray();
    _jsp_string11 = "\n               ".toCharArray();
    // This and the neighbouring pieces open a double-quoted value attribute that the following
    // escapeAttribute call fills and the next piece closes with a quote.
    _jsp_string32 = "\"/>\n      <input type=\"hidden\" name=\"paf_gear_id\" value=\"".toCharArray();
    _jsp_string37 = "\n</font>\n    </center>\n  ".toCharArray();
    _jsp_string28 = "</font></td>\n      <td><font class=\"small\">\n         ".toCharArray();
    _jsp_string10 = "\n            ".toCharArray();
    _jsp_string18 = "\n                  <font class=\"info\"><img src='".toCharArray();
    _jsp_string8 = "\n      ".toCharArray();
    _jsp_string16 = "\n\n      ".toCharArray();
    _jsp_string23 = "\n\n  ".toCharArray();
    _jsp_string5 = "</font><br>\n<font class=\"small\">".toCharArray();
    _jsp_string27 = "\n      </font></td>\n      <td><font class=\"small\">".toCharArray();
    _jsp_string34 = "\"/>\n      <input type=\"hidden\" name=\"paf_success_url\" value=\"".toCharArray();
    _jsp_string19 = "</font>\n                  ".toCharArray();
    _jsp_string31 = "\n    <center>\n      <input type=\"hidden\" name=\"paf_community_id\" value=\"".toCharArray();
    _jsp_string15 = "</font><br/>\n                  ".toCharArray();
    _jsp_string20 = " \n         ".toCharArray();
    _jsp_string4 = "\n<blockquote>\n<font class=\"large_bold\">".toCharArray();
    _jsp_string17 = " \n      ".toCharArray();
    _jsp_string22 = "\n  ".toCharArray();
    _jsp_string26 = "\n      </font></td>\n      <td>&nbsp;</td>\n      <td><font class=\"small\">\n        ".toCharArray();
    _jsp_string12 = "\n                  ".toCharArray();
    _jsp_string38 = "\n\n ".toCharArray();
    _jsp_string2 = "\n\n".toCharArray();
    _jsp_string35 = "\"/>\n\n      ".toCharArray();
    _jsp_string36 = "\n\n<font class=\"small\">\n      ".toCharArray();
    _jsp_string21 = "\n        ".toCharArray();
    _jsp_string29 = "\n      </font></td>\n    </tr>\n  ".toCharArray();

    // No EL function map is used by this page, so the static mapper stays null.
    _jspx_fnmap = null;
    _jsp_string13 = "\n                  <font class=\"error\"><img src='".toCharArray();
    _jsp_string3 = "\n\n\n".toCharArray();
    _jsp_string9 = "\n         ".toCharArray();
    _jsp_string1 = "\n".toCharArray();
    _jsp_string6 = "</font>\n</blockquote>\n\n      ".toCharArray();
    _jsp_string24 = "\n\n   <table cellpadding=\"3\">\n  ".toCharArray();
    _jsp_string30 = "\n   </table>\n  ".toCharArray();
    _jsp_string33 = "\"/>\n      <input type=\"hidden\" name=\"paf_page_url\" value=\"".toCharArray();
    _jsp_string25 = "\n    <tr>\n      <td>&nbsp;</td>\n      <td><font class=\"small\">\n        ".toCharArray();
    _jsp_string7 = "<!-- display errors if any -->".toCharArray();
  }

    /**
     * Set by _jspInit from the JSP application context.
     */
    private ExpressionFactory _el_expressionfactory;
    private static ProtectedFunctionMapper _jspx_fnmap;

    /**
     * Imports the QuicklinksForEach bean so the droplet tag further down can refer to it by short
     * name; the push-count argument is passed along but not read.
     */
    private boolean _jspx_meth_dsp_importbean_0(javax.servlet.jsp.tagext.JspTag _jspx_th_dsp_page_0,
			PageContext _jspx_page_context,
			int [] _jspx_push_body_count_dsp_page_0)
		throws Throwable {
		//  dsp:importbean
		ImportBeanTag importbean1 = new ImportBeanTag();
		_jspx_iaHelper.inject(importbean1);
		_jspx_iaHelper.doPostConstruct(importbean1);
		importbean1.setPageContext(_jspx_page_context);
		importbean1.setParent((Tag)_jspx_th_dsp_page_0);
		importbean1.setBean("/atg/portal/gear/quicklinks/QuicklinksForEach");
		importbean1.doStartTag();
		// The same check and cleanup shape repeats in every helper below: release the tag, then
		// tell the caller whether to stop.
		if (importbean1.doEndTag() == Tag.SKIP_PAGE) {
		  _jspx_iaHelper.doPreDestroy(importbean1);
		  importbean1.release();
		  return true;
		}
		_jspx_iaHelper.doPreDestroy(importbean1);
		importbean1.release();
		return false;
	}

	private boolean _jspx_meth_dsp_importbean_1(javax.servlet.jsp.tagext.JspTag _jspx_th_dsp_page_0,
			PageContext _jspx_page_context,
			int [] _jspx_push_body_count_dsp_page_0)
		throws Throwable {
		//  dsp:importbean
		ImportBeanTag importbean2 = new ImportBeanTag();
		_jspx_iaHelper.inject(importbean2);
		_jspx_iaHelper.doPostConstruct(importbean2);
		importbean2.setPageContext(_jspx_page_context);
		importbean2.setParent((Tag)_jspx_th_dsp_page_0);
		// Makes the form handler's short name resolvable for the param, setvalue and input tags
		// that follow.
		importbean2.setBean("/atg/portal/gear/quicklinks/QuicklinksFormHandler");
		importbean2.doStartTag();
		if (importbean2.doEndTag() == Tag.SKIP_PAGE) {
		  _jspx_iaHelper.doPreDestroy(importbean2);
		  importbean2.release();
		  return true;
		}
		_jspx_iaHelper.doPreDestroy(importbean2);
		importbean2.release();
		return false;
	}

	private boolean _jspx_meth_dsp_importbean_2(javax.servlet.jsp.tagext.JspTag _jspx_th_dsp_page_0,
			PageContext _jspx_page_context,
			int [] _jspx_push_body_count_dsp_page_0)
		throws Throwable {
		//  dsp:importbean
		ImportBeanTag importbean3 = new ImportBeanTag();
		_jspx_iaHelper.inject(importbean3);
		_jspx_iaHelper.doPostConstruct(importbean3);
		importbean3.setPageContext(_jspx_page_context);
		importbean3.setParent((Tag)_jspx_th_dsp_page_0);
		// Imports the ForEach droplet used by both message lists.
		importbean3.setBean("/atg/dynamo/droplet/ForEach");
		importbean3.doStartTag();
		if (importbean3.doEndTag() == Tag.SKIP_PAGE) {
		  _jspx_iaHelper.doPreDestroy(importbean3);
		  importbean3.release();
		  return true;
		}
		_jspx_iaHelper.doPreDestroy(importbean3);
		importbean3.release();
		return false;
	}

	private boolean _jspx_meth_dsp_importbean_3(javax.servlet.jsp.tagext.JspTag _jspx_th_dsp_page_0,
			PageContext _jspx_page_context,
			int [] _jspx_push_body_count_dsp_page_0)
		throws Throwable {
		//  dsp:importbean
		ImportBeanTag importbean4 = new ImportBeanTag();
		_jspx_iaHelper.inject(importbean4);
		_jspx_iaHelper.doPostConstruct(importbean4);
		importbean4.setPageContext(_jspx_page_context);
		importbean4.setParent((Tag)_jspx_th_dsp_page_0);
		// Imports the Switch droplet, although the Switch tags in the body name it by its full
		// path.
		importbean4.setBean("/atg/dynamo/droplet/Switch");
		importbean4.doStartTag();
		if (importbean4.doEndTag() == Tag.SKIP_PAGE) {
		  _jspx_iaHelper.doPreDestroy(importbean4);
		  importbean4.release();
		  return true;
		}
		_jspx_iaHelper.doPreDestroy(importbean4);
		importbean4.release();
		return false;
	}

	private boolean _jspx_meth_dsp_param_0(javax.servlet.jsp.tagext.JspTag _jspx_th_dsp_droplet_0,
			PageContext _jspx_page_context,
			int [] _jspx_push_body_count_dsp_droplet_0)
		throws Throwable {
		//  dsp:param
		ParamTag param5 = new ParamTag();
		_jspx_iaHelper.inject(param5);
		_jspx_iaHelper.doPostConstruct(param5);
		param5.setPageContext(_jspx_page_context);
		param5.setParent((Tag)_jspx_th_dsp_droplet_0);
		param5.setName("value");
		// Supplies the value the first Switch compares: the handler's formError property.
		param5.setBean("QuicklinksFormHandler.formError");
		param5.doStartTag();
		if (param5.doEndTag() == Tag.SKIP_PAGE) {
		  _jspx_iaHelper.doPreDestroy(param5);
		  param5.release();
		  return true;
		}
		_jspx_iaHelper.doPreDestroy(param5);
		param5.release();
		return false;
	}

	private boolean _jspx_meth_dsp_param_1(javax.servlet.jsp.tagext.JspTag _jspx_th_dsp_droplet_1,
			PageContext _jspx_page_context,
			int [] _jspx_push_body_count_dsp_droplet_1)
		throws Throwable {
		//  dsp:param
		ParamTag param6 = new ParamTag();
		_jspx_iaHelper.inject(param6);
		_jspx_iaHelper.doPostConstruct(param6);
		param6.setPageContext(_jspx_page_context);
		param6.setParent((Tag)_jspx_th_dsp_droplet_1);
		// The array iterated for the error list is the handler's formExceptions.
		param6.setName("array");
		param6.setBean("QuicklinksFormHandler.formExceptions");
		param6.doStartTag();
		if (param6.doEndTag() == Tag.SKIP_PAGE) {
		  _jspx_iaHelper.doPreDestroy(param6);
		  param6.release();
		  return true;
		}
		_jspx_iaHelper.doPreDestroy(param6);
		param6.release();
		return false;
	}

	private boolean _jspx_meth_dsp_setvalue_1(javax.servlet.jsp.tagext.JspTag _jspx_th_dsp_oparam_0,
			PageContext _jspx_page_context,
			int [] _jspx_push_body_count_dsp_droplet_0)
		throws Throwable {
		//  dsp:setvalue
		SetValueTag setvalue7 = new SetValueTag();
		_jspx_iaHelper.inject(setvalue7);
		_jspx_iaHelper.doPostConstruct(setvalue7);
		setvalue7.setPageContext(_jspx_page_context);
		setvalue7.setParent((Tag)_jspx_th_dsp_oparam_0);
		// Setting this handler property after the error list has been printed clears the
		// exceptions for later requests.
		setvalue7.setBean("QuicklinksFormHandler.resetFormExceptions");
		setvalue7.doStartTag();
		if (setvalue7.doEndTag() == Tag.SKIP_PAGE) {
		  _jspx_iaHelper.doPreDestroy(setvalue7);
		  setvalue7.release();
		  return true;
		}
		_jspx_iaHelper.doPreDestroy(setvalue7);
		setvalue7.release();
		return false;
	}

	private boolean _jspx_meth_dsp_param_2(javax.servlet.jsp.tagext.JspTag _jspx_th_dsp_droplet_2,
			PageContext _jspx_page_context,
			int [] _jspx_push_body_count_dsp_droplet_2)
		throws Throwable {
		//  dsp:param
		ParamTag param8 = new ParamTag();
		_jspx_iaHelper.inject(param8);
		_jspx_iaHelper.doPostConstruct(param8);
		param8.setPageContext(_jspx_page_context);
		param8.setParent((Tag)_jspx_th_dsp_droplet_2);
		param8.setName("value");
		// The info Switch compares the handler's formInfo property.
		param8.setBean("QuicklinksFormHandler.formInfo");
		param8.doStartTag();
		if (param8.doEndTag() == Tag.SKIP_PAGE) {
		  _jspx_iaHelper.doPreDestroy(param8);
		  param8.release();
		  return true;
		}
		_jspx_iaHelper.doPreDestroy(param8);
		param8.release();
		return false;
	}

	private boolean _jspx_meth_dsp_param_3(javax.servlet.jsp.tagext.JspTag _jspx_th_dsp_droplet_3,
			PageContext _jspx_page_context,
			int [] _jspx_push_body_count_dsp_droplet_3)
		throws Throwable {
		//  dsp:param
		ParamTag param9 = new ParamTag();
		_jspx_iaHelper.inject(param9);
		_jspx_iaHelper.doPostConstruct(param9);
		param9.setPageContext(_jspx_page_context);
		param9.setParent((Tag)_jspx_th_dsp_droplet_3);
		param9.setName("array");
		// The info list iterates the handler's formMessages array.
		param9.setBean("QuicklinksFormHandler.formMessages");
		param9.doStartTag();
		if (param9.doEndTag() == Tag.SKIP_PAGE) {
		  _jspx_iaHelper.doPreDestroy(param9);
		  param9.release();
		  return true;
		}
		_jspx_iaHelper.doPreDestroy(param9);
		param9.release();
		return false;
	}

	private boolean _jspx_meth_dsp_setvalue_2(javax.servlet.jsp.tagext.JspTag _jspx_th_dsp_oparam_2,
			PageContext _jspx_page_context,
			int [] _jspx_push_body_count_dsp_droplet_2)
		throws Throwable {
		//  dsp:setvalue
		SetValueTag setvalue10 = new SetValueTag();
		_jspx_iaHelper.inject(setvalue10);
		_jspx_iaHelper.doPostConstruct(setvalue10);
		setvalue10.setPageContext(_jspx_page_context);
		setvalue10.setParent((Tag)_jspx_th_dsp_oparam_2);
		// Clears the handler's messages once the info list has been written.
		setvalue10.setBean("QuicklinksFormHandler.resetFormMessages");
		setvalue10.doStartTag();
		if (setvalue10.doEndTag() == Tag.SKIP_PAGE) {
		  _jspx_iaHelper.doPreDestroy(setvalue10);
		  setvalue10.release();
		  return true;
		}
		_jspx_iaHelper.doPreDestroy(setvalue10);
		setvalue10.release();
		return false;
	}

	private boolean _jspx_meth_core_UrlParam_2(javax.servlet.jsp.tagext.JspTag _jspx_th_core_createUrl_0, PageContext _jspx_page_context, int [] _jspx_push_body_count_dsp_page_0)
				throws Throwable {
				//  core:urlParam
				UrlParamTag urlParam402 = new UrlParamTag();
				_jspx_iaHelper.inject(urlParam402);
				_jspx_iaHelper.doPostConstruct(urlParam402);
				urlParam402.setPageContext(_jspx_page_context);
				urlParam402.setParent((Tag)_jspx_th_core_createUrl_0);
				// Marks the return URL with paf_gm set to instanceConfig.
				urlParam402.setParam("paf_gm");
				urlParam402.setValue("instanceConfig");
				urlParam402.doStartTag();
				if (urlParam402.doEndTag() == Tag.SKIP_PAGE) {
					_jspx_iaHelper.doPreDestroy(urlParam402);
					urlParam402.release();
					return true;
				}
				_jspx_iaHelper.doPreDestroy(urlParam402);
				urlParam402.release();
				return false;
			}

	private boolean _jspx_meth_core_UrlParam_3(javax.servlet.jsp.tagext.JspTag _jspx_th_core_createUrl_0, PageContext _jspx_page_context, int [] _jspx_push_body_count_dsp_page_0)
				throws Throwable {
				//  core:urlParam
				UrlParamTag urlParam405 = new UrlParamTag();
				_jspx_iaHelper.inject(urlParam405);
				_jspx_iaHelper.doPostConstruct(urlParam405);
				urlParam405.setPageContext(_jspx_page_context);
				urlParam405.setParent((Tag)_jspx_th_core_createUrl_0);
				// Adds paf_dm set to full to the return URL.
				urlParam405.setParam("paf_dm");
				urlParam405.setValue("full");
				urlParam405.doStartTag();
				if (urlParam405.doEndTag() == Tag.SKIP_PAGE) {
					_jspx_iaHelper.doPreDestroy(urlParam405);
					urlParam405.release();
					return true;
				}
				_jspx_iaHelper.doPreDestroy(urlParam405);
				urlParam405.release();
				return false;
			}

	private boolean _jspx_meth_dsp_param_4(javax.servlet.jsp.tagext.JspTag _jspx_th_dsp_droplet_4,
			PageContext _jspx_page_context,
			int [] _jspx_push_body_count_dsp_droplet_4)
		throws Throwable {
		//  dsp:param
		ParamTag param11 = new ParamTag();
		_jspx_iaHelper.inject(param11);
		_jspx_iaHelper.doPostConstruct(param11);
		param11.setPageContext(_jspx_page_context);
		param11.setParent((Tag)_jspx_th_dsp_droplet_4);
		param11.setName("extra");
		// Copies the parameter extra from the surrounding scope into the droplet's own extra
		// parameter.
		param11.setParam("extra");
		param11.doStartTag();
		if (param11.doEndTag() == Tag.SKIP_PAGE) {
		  _jspx_iaHelper.doPreDestroy(param11);
		  param11.release();
		  return true;
		}
		_jspx_iaHelper.doPreDestroy(param11);
		param11.release();
		return false;
	}

	private boolean _jspx_meth_dsp_oparam_4(javax.servlet.jsp.tagext.JspTag _jspx_th_dsp_droplet_4,
			PageContext _jspx_page_context,
			int [] _jspx_push_body_count_dsp_droplet_4)
		throws Throwable {
		// Fetches the writer from the page context instead of taking a parameter, because the
		// droplet may have pushed a body; writing to the page's original writer here would put the
		// table start outside the droplet's buffered output.
		JspWriter out = _jspx_page_context.getOut();
		//  dsp:oparam
		OparamTag oparam12 = new OparamTag();
		_jspx_iaHelper.inject(oparam12);
		_jspx_iaHelper.doPostConstruct(oparam12);
		oparam12.setPageContext(_jspx_page_context);
		oparam12.setParent((Tag)_jspx_th_dsp_droplet_4);
		// outputStart opens the table that the per-row output branches fill.
		oparam12.setName("outputStart");
		int _jspx_eval_dsp_oparam_4 = oparam12.doStartTag();
		if (_jspx_eval_dsp_oparam_4 != Tag.SKIP_BODY) {
			out.write(_jsp_string24);
		}
		if (oparam12.doEndTag() == Tag.SKIP_PAGE) {
		  _jspx_iaHelper.doPreDestroy(oparam12);
		  oparam12.release();
		  return true;
		}
		_jspx_iaHelper.doPreDestroy(oparam12);
		oparam12.release();
		return false;
	}

	private boolean _jspx_meth_dsp_oparam_6(javax.servlet.jsp.tagext.JspTag _jspx_th_dsp_droplet_4,
			PageContext _jspx_page_context,
			int [] _jspx_push_body_count_dsp_droplet_4)
		throws Throwable {
		// Same reason as the outputStart helper: the current writer may be the droplet's pushed
		// body.
		JspWriter out = _jspx_page_context.getOut();
		//  dsp:oparam
		OparamTag oparam13 = new OparamTag();
		_jspx_iaHelper.inject(oparam13);
		_jspx_iaHelper.doPostConstruct(oparam13);
		oparam13.setPageContext(_jspx_page_context);
		oparam13.setParent((Tag)_jspx_th_dsp_droplet_4);
		// outputEnd closes the table started by outputStart.
		oparam13.setName("outputEnd");
		int _jspx_eval_dsp_oparam_6 = oparam13.doStartTag();
		if (_jspx_eval_dsp_oparam_6 != Tag.SKIP_BODY) {
			out.write(_jsp_string30);
		}
		if (oparam13.doEndTag() == Tag.SKIP_PAGE) {
		  _jspx_iaHelper.doPreDestroy(oparam13);
		  oparam13.release();
		  return true;
		}
		_jspx_iaHelper.doPreDestroy(oparam13);
		oparam13.release();
		return false;
	}

	private boolean _jspx_meth_core_UrlParam_6(javax.servlet.jsp.tagext.JspTag _jspx_th_core_createUrl_1, PageContext _jspx_page_context, int [] _jspx_push_body_count_dsp_droplet_4)
				throws Throwable {
				//  core:urlParam
				UrlParamTag urlParam511 = new UrlParamTag();
				_jspx_iaHelper.inject(urlParam511);
				_jspx_iaHelper.doPostConstruct(urlParam511);
				urlParam511.setPageContext(_jspx_page_context);
				urlParam511.setParent((Tag)_jspx_th_core_createUrl_1);
				urlParam511.setParam("extra");
				// Sets extra to 5 on the URL for the more button.
				urlParam511.setValue("5");
				urlParam511.doStartTag();
				if (urlParam511.doEndTag() == Tag.SKIP_PAGE) {
					_jspx_iaHelper.doPreDestroy(urlParam511);
					urlParam511.release();
					return true;
				}
				_jspx_iaHelper.doPreDestroy(urlParam511);
				urlParam511.release();
				return false;
			}

	private boolean _jspx_meth_core_UrlParam_7(javax.servlet.jsp.tagext.JspTag _jspx_th_core_createUrl_1, PageContext _jspx_page_context, int [] _jspx_push_body_count_dsp_droplet_4)
				throws Throwable {
				//  core:urlParam
				UrlParamTag urlParam514 = new UrlParamTag();
				_jspx_iaHelper.inject(urlParam514);
				_jspx_iaHelper.doPostConstruct(urlParam514);
				urlParam514.setPageContext(_jspx_page_context);
				urlParam514.setParent((Tag)_jspx_th_core_createUrl_1);
				urlParam514.setParam("paf_gm");
				// Same constant paf_gm value as on the success URL.
				urlParam514.setValue("instanceConfig");
				urlParam514.doStartTag();
				if (urlParam514.doEndTag() == Tag.SKIP_PAGE) {
					_jspx_iaHelper.doPreDestroy(urlParam514);
					urlParam514.release();
					return true;
				}
				_jspx_iaHelper.doPreDestroy(urlParam514);
				urlParam514.release();
				return false;
			}

	private boolean _jspx_meth_core_UrlParam_8(javax.servlet.jsp.tagext.JspTag _jspx_th_core_createUrl_1, PageContext _jspx_page_context, int [] _jspx_push_body_count_dsp_droplet_4)
				throws Throwable {
				//  core:urlParam
				UrlParamTag urlParam517 = new UrlParamTag();
				_jspx_iaHelper.inject(urlParam517);
				_jspx_iaHelper.doPostConstruct(urlParam517);
				urlParam517.setPageContext(_jspx_page_context);
				urlParam517.setParent((Tag)_jspx_th_core_createUrl_1);
				urlParam517.setParam("paf_dm");
				// Same constant paf_dm value as on the success URL.
				urlParam517.setValue("full");
				urlParam517.doStartTag();
				if (urlParam517.doEndTag() == Tag.SKIP_PAGE) {
					_jspx_iaHelper.doPreDestroy(urlParam517);
					urlParam517.release();
					return true;
				}
				_jspx_iaHelper.doPreDestroy(urlParam517);
				urlParam517.release();
				return false;
			}
}
