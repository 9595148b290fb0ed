package atg.portal.gear.quicklinks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The quick links of each gear instance, in order, held in memory for the server's life. New ids
 * come from a counter.
 */
public class QuicklinksStore {
  public record Quicklink(String id, String link, String name) {
  }

  private final Map<String, List<Quicklink>> links = new HashMap<>();
  private int lastId;

  public synchronized List<Quicklink> getLinks(String gearId) {
    return new ArrayList<>(gearLinks(gearId));
  }

  public synchronized void add(String gearId, String link, String name) {
    gearLinks(gearId).add(new Quicklink(String.valueOf(++lastId), link, name));
  }

  public synchronized void update(String gearId, String id, String link, String name) {
    gearLinks(gearId).replaceAll(old -> old.id().equals(id) ? new Quicklink(id, link, name) : old);
  }

  public synchronized void remove(String gearId, String id) {
    gearLinks(gearId).removeIf(old -> old.id().equals(id));
  }

  private List<Quicklink> gearLinks(String gearId) {
    return links.computeIfAbsent(gearId, id -> new ArrayList<>());
  }
}
