// Stand-in for the portal's gear environment tag: publishes the environment of the gear that the
// request's paf_gear_id names.
package atg.portal.framework.taglib;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.tagext.TagSupport;

import atg.portal.framework.GearEnvironment;

public class InitializeGearEnvironmentTag extends TagSupport {
  public int doStartTag() {
    HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
    if (request.getParameter("paf_gear_id") == null) {
      return SKIP_BODY;
    }
    pageContext.setAttribute(id, new GearEnvironment(request));
    return EVAL_BODY_INCLUDE;
  }
}
