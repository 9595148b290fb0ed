package atg.portal.gear.quicklinks;

import javax.servlet.http.HttpServletResponse;

import atg.portal.framework.GearEnvironment;
import atg.servlet.Droplet;
import atg.servlet.DynamoRequest;

/**
 * Renders the links of the gear in the "paf" parameter: outputStart, then output for each stored
 * link and for "extra" blank rows, with index, id, link and name, then outputEnd and more.
 */
public class QuicklinksForEach implements Droplet {
  private QuicklinksStore store;

  public void setStore(QuicklinksStore store) {
    this.store = store;
  }

  public void service(DynamoRequest request, HttpServletResponse response) {
    GearEnvironment environment = (GearEnvironment) request.getObjectParameter("paf");
    int extra;
    try {
      extra = Integer.parseInt(request.getParameter("extra"));
    } catch (NumberFormatException e) {
      extra = 0;
    }
    request.serviceParameter("outputStart");
    int index = 0;
    for (QuicklinksStore.Quicklink link : store.getLinks(environment.getGear().getId())) {
      row(request, index++, link.id(), link.link(), link.name());
    }
    for (int i = 0; i < extra; i++) {
      row(request, index++, "", "", "");
    }
    request.serviceParameter("outputEnd");
    request.serviceParameter("more");
  }

  private static void row(DynamoRequest request, int index, String id, String link, String name) {
    request.setParameter("index", index);
    request.setParameter("id", id);
    request.setParameter("link", link);
    request.setParameter("name", name);
    request.serviceParameter("output");
  }
}
