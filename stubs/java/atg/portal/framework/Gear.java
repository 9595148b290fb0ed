// Stand-in for the portal's gear: one gear instance, known by its id.
package atg.portal.framework;

public class Gear {
  private final String id;

  public Gear(String id) {
    this.id = id;
  }

  public String getId() {
    return id;
  }
}
