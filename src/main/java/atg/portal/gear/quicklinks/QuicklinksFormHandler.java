package atg.portal.gear.quicklinks;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Applies the posted rows of the instance configuration page to the links of the gear named by
 * the posted paf_gear_id, and keeps the errors and messages that the page shows next.
 */
public class QuicklinksFormHandler {
  /** The bundle key of the error for a row with a name but no link. */
  static final String MISSING_LINK_ERROR = "missingLinkError";

  /** A form error, known by its bundle key. */
  public static class FormException {
    private final String errorCode;

    FormException(String errorCode) {
      this.errorCode = errorCode;
    }

    public String getErrorCode() {
      return errorCode;
    }
  }

  private QuicklinksStore store;
  private final List<FormException> formExceptions = new ArrayList<>();
  private final List<String> formMessages = new ArrayList<>();
  private String successURL;
  private String moreURL;
  private final Map<Integer, String> linkIds = new HashMap<>();
  private final Map<Integer, String> links = new HashMap<>();
  private final Map<Integer, String> names = new HashMap<>();

  public void setStore(QuicklinksStore store) {
    this.store = store;
  }

  public boolean isFormError() {
    return !formExceptions.isEmpty();
  }

  public List<FormException> getFormExceptions() {
    return formExceptions;
  }

  public void setResetFormExceptions(Object ignored) {
    formExceptions.clear();
  }

  public boolean isFormInfo() {
    return !formMessages.isEmpty();
  }

  public List<String> getFormMessages() {
    return formMessages;
  }

  public void setResetFormMessages(Object ignored) {
    formMessages.clear();
  }

  public void setSuccessURL(String successURL) {
    this.successURL = successURL;
  }

  public void setMoreURL(String moreURL) {
    this.moreURL = moreURL;
  }

  public void setLinkIds(int index, String linkId) {
    linkIds.put(index, linkId);
  }

  public void setLinks(int index, String link) {
    links.put(index, link);
  }

  public void setNames(int index, String name) {
    names.put(index, name);
  }

  public void handleSubmit(HttpServletRequest request, HttpServletResponse response) throws IOException {
    save(request.getParameter("paf_gear_id"));
    response.sendRedirect(successURL);
  }

  public void handleMore(HttpServletRequest request, HttpServletResponse response) throws IOException {
    save(request.getParameter("paf_gear_id"));
    response.sendRedirect(moreURL);
  }

  /**
   * A row with an id and a link updates that link, with an id and neither link nor name removes
   * it, with a link and no id adds one. A name without a link refuses the whole post.
   */
  private void save(String gearId) {
    TreeSet<Integer> rows = new TreeSet<>(linkIds.keySet());
    rows.addAll(links.keySet());
    rows.addAll(names.keySet());
    if (rows.stream().anyMatch(row -> isEmpty(links.get(row)) && !isEmpty(names.get(row)))) {
      formExceptions.add(new FormException(MISSING_LINK_ERROR));
    } else {
      for (int row : rows) {
        String id = linkIds.get(row);
        String link = links.get(row);
        if (!isEmpty(id) && !isEmpty(link)) {
          store.update(gearId, id, link, names.get(row));
        } else if (!isEmpty(id)) {
          store.remove(gearId, id);
        } else if (!isEmpty(link)) {
          store.add(gearId, link, names.get(row));
        }
      }
      formMessages.add("noErrorMessage");
    }
    linkIds.clear();
    links.clear();
    names.clear();
  }

  private static boolean isEmpty(String value) {
    return value == null || value.isEmpty();
  }
}
