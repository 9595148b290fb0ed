// Stand-in for the portal's gear environment: the gear named by paf_gear_id, its instance
// parameters from the web app's context-params, and the request URI.
package atg.portal.framework;

import javax.servlet.http.HttpServletRequest;

public class GearEnvironment {
  private final HttpServletRequest request;
  private final Gear gear;

  public GearEnvironment(HttpServletRequest request) {
    this.request = request;
    this.gear = new Gear(request.getParameter("paf_gear_id"));
  }

  public Gear getGear() {
    return gear;
  }

  public String getGearInstanceParameter(String name) {
    return request.getServletContext().getInitParameter(name);
  }

  public String getOriginalRequestURI() {
    return request.getRequestURI();
  }
}
