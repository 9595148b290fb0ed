/*
 * Drives the quick links instance configuration page over real HTTP against an embedded Tomcat
 * started once for the whole class. A Browser reads a rendered page, rebuilds its form fields from
 * the input tags, applies the changes a test asks for, and posts them with one button pressed. The
 * posted fields name QuicklinksFormHandler properties, so QuicklinksFormHandler.save runs and the
 * redirect lands on a freshly rendered page that the test then inspects. Each test uses its own
 * gear id, because the store keeps links per gear for as long as the server runs.
 */
package com.ibm._jsp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.catalina.startup.Tomcat;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import launcher.Launcher;

/** The instance configuration page, through HTTP against the launcher. */
class InstanceConfigTest {
  /**
   * Absolute component path prefix of every handler field; a property or button name is appended,
   * e.g. HANDLER + "links[0]".
   */
  private static final String HANDLER = "/atg/portal/gear/quicklinks/QuicklinksFormHandler.";
  /**
   * Captures the type, the name and the optional value of each input tag; an input without a value
   * attribute leaves group 3 null.
   */
  private static final Pattern INPUT = Pattern.compile("<input type=\"(\\w+)\" name=\"([^\"]*)\"(?: value=\"([^\"]*)\")?");
  private static final Pattern ACTION = Pattern.compile("<form method=\"POST\" action=\"([^\"]*)\">");

  /**
   * Shared by all tests and stopped only after the last one, so links saved under a gear id stay
   * in the store until the class ends.
   */
  private static Tomcat tomcat;
  private static String base;

  @BeforeAll
  static void start() throws Exception {
    // Port 0 asks for any free port, and the line below reads back the port that was actually
    // bound.
    tomcat = Launcher.start(0);
    base = "http://localhost:" + tomcat.getConnector().getLocalPort();
  }

  @AfterAll
  static void stop() throws Exception {
    tomcat.stop();
    tomcat.destroy();
  }

  /** A signed-in browser: one session, redirects followed. */
  private static class Browser {
    /**
     * The cookie manager keeps one session across requests, and followed redirects mean a post
     * returns the page that the handler redirected to.
     */
    final HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager())
        .followRedirects(HttpClient.Redirect.NORMAL).build();
    final String authorization;

    Browser(String user) {
      // Sends the user name as its own password on every request.
      authorization = "Basic " + Base64.getEncoder().encodeToString((user + ":" + user).getBytes(StandardCharsets.UTF_8));
    }

    String open(String gearId, String query) throws Exception {
      // Fixes the community, the page URL and a success URL of /portal/home; callers append
      // further parameters such as "&extra=2".
      return send(HttpRequest.newBuilder(URI.create(base + "/instanceConfig.jsp?paf_gear_id=" + gearId
          + "&paf_community_id=c1&paf_page_url=%2Fportal%2Fhome&paf_success_url=%2Fportal%2Fhome" + query)));
    }

    /** Posts the page's form as it stands, with the fields changed and the button pressed. */
    String post(String page, Map<String, String> changes, String button) throws Exception {
      // Insertion order keeps the fields in page order.
      Map<String, String> form = new LinkedHashMap<>();
      Matcher input = INPUT.matcher(page);
      while (input.find()) {
        // Submit buttons are left out so that only the pressed one is sent, as a browser would
        // send it.
        if (!input.group(1).equals("submit")) {
          // Values are read from HTML, so entities are turned back into characters before they are
          // encoded again for the post.
          form.put(input.group(2), input.group(3) == null ? "" : unescape(input.group(3)));
        }
      }
      // Changes overwrite the page's values with the same key, or add fields the page lacks.
      form.putAll(changes);
      // The pressed button is sent with its own name as its value; the handler's handleSubmit or
      // handleMore then decides where the redirect goes.
      form.put(HANDLER + button, button);
      Matcher action = ACTION.matcher(page);
      assertTrue(action.find());
      String body = form.entrySet().stream().map(field -> encode(field.getKey()) + "=" + encode(field.getValue()))
          .collect(Collectors.joining("&"));
      return send(HttpRequest.newBuilder(URI.create(base + action.group(1)))
          .header("Content-Type", "application/x-www-form-urlencoded")
          .POST(HttpRequest.BodyPublishers.ofString(body)));
    }

    private String send(HttpRequest.Builder request) throws Exception {
      HttpResponse<String> response = client.send(request.header("Authorization", authorization).build(),
          HttpResponse.BodyHandlers.ofString());
      // Any other status fails the test, including a redirect that was not followed through to a
      // 200.
      assertEquals(200, response.statusCode());
      return response.body();
    }
  }

  private static String encode(String value) {
    return URLEncoder.encode(value, StandardCharsets.UTF_8);
  }

  private static String unescape(String value) {
    // &amp; is replaced last so an escaped entity survives as text: "&amp;lt;" becomes "&lt;", not
    // "<".
    return value.replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
  }

  /**
   * Builds the exact attribute text of a row input, e.g. field("links", 1, "") gives
   * name="...QuicklinksFormHandler.links[1]" value="".
   */
  private static String field(String property, int row, String value) {
    return "name=\"" + HANDLER + property + "[" + row + "]\" value=\"" + value + "\"";
  }

  private static int count(String page, String text) {
    // The limit of -1 keeps trailing empty pieces, so a match at the very end is still counted:
    // "ab" split on "b" gives ["a", ""], one match.
    return page.split(Pattern.quote(text), -1).length - 1;
  }

  @Test
  void leaderGetsTheFormWithItsBlankRows() throws Exception {
    // A fresh gear with extra=2 has no stored links, so it renders exactly rows 0 and 1.
    String page = new Browser("leader").open("render", "&extra=2");
    assertTrue(page.contains("Edit Quick Links"));
    assertTrue(page.contains("Enter a link and a name for each quick link."));
    assertTrue(page.contains("<form method=\"POST\" action=\"/portal/home\">"));
    assertTrue(page.contains(field("links", 1, "")));
    assertTrue(page.contains(field("names", 1, "")));
    assertFalse(page.contains(HANDLER + "links[2]"));
    assertTrue(page.contains("<input type=\"hidden\" name=\"paf_gear_id\" value=\"render\"/>"));
    assertTrue(page.contains("<input type=\"hidden\" name=\"paf_success_url\" value=\"/portal/home\"/>"));
    assertTrue(page.contains("name=\"" + HANDLER + "successURL\" value=\"/instanceConfig.jsp?paf_gear_id=render&amp;"));
    assertTrue(page.contains("name=\"" + HANDLER + "submit\" value=\"Submit\""));
    assertTrue(page.contains("name=\"" + HANDLER + "more\" value=\"More\""));
    assertFalse(page.contains("null"), page);
  }

  @Test
  void onlyLeadersAndGearManagersGetTheForm() throws Exception {
    assertTrue(new Browser("manager").open("roles", "").contains("<form method=\"POST\" action="));
    String page = new Browser("member").open("roles", "");
    assertFalse(page.contains("<form"));
    assertFalse(page.contains("Edit Quick Links"));
  }

  @Test
  void submitAddsEditsAndRemovesLinks() throws Exception {
    Browser browser = new Browser("leader");
    // Row 0 has no id and a link, so it is added with its name; row 1 is added with the empty name
    // the page carried. The non-ASCII name checks that UTF-8 survives the round trip.
    String page = browser.post(browser.open("submit", "&extra=2"), Map.of(
        HANDLER + "links[0]", "http://a.example/", HANDLER + "names[0]", "東京",
        HANDLER + "links[1]", "http://b.example/"), "submit");
    assertEquals(1, count(page, "Your quick links have been saved."));
    assertTrue(page.contains(field("links", 0, "http://a.example/")));
    assertTrue(page.contains(field("names", 0, "東京")));
    assertTrue(page.contains(field("links", 1, "http://b.example/")));
    assertFalse(page.contains(field("linkIds", 0, "")));

    page = browser.open("submit", "");
    assertFalse(page.contains("Your quick links have been saved."));
    // Row 0 now has an id and a new link, so it is updated; row 1 keeps its id but loses its link
    // and has an empty name, so it is removed.
    page = browser.post(page, Map.of(HANDLER + "links[0]", "http://c.example/", HANDLER + "names[0]", "C",
        HANDLER + "links[1]", ""), "submit");
    assertTrue(page.contains(field("links", 0, "http://c.example/")));
    assertTrue(page.contains(field("names", 0, "C")));
    assertFalse(page.contains(HANDLER + "links[1]"));
    assertFalse(page.contains("b.example"));
  }

  @Test
  void aNameWithoutALinkIsRefusedAndNothingIsSaved() throws Exception {
    Browser browser = new Browser("leader");
    // Row 1 has a name but no link, so the whole post is refused and row 0 is not added either.
    String page = browser.post(browser.open("refused", "&extra=2"), Map.of(
        HANDLER + "links[0]", "http://a.example/", HANDLER + "names[1]", "B"), "submit");
    assertEquals(1, count(page, "Each named quick link needs a link."));
    assertEquals(1, count(page, "images/error.gif"));
    assertFalse(page.contains("Your quick links have been saved."));
    assertFalse(page.contains(HANDLER + "links[0]"));
    // Reopening the page no longer shows the error, so it is shown only once.
    assertFalse(browser.open("refused", "").contains("Each named quick link needs a link."));
  }

  @Test
  void moreSavesTheRowsAndAddsFiveBlankRows() throws Exception {
    Browser browser = new Browser("leader");
    // One stored link plus five blank rows gives rows 0 to 5, so no row 6.
    String page = browser.post(browser.open("more", "&extra=1"), Map.of(HANDLER + "links[0]", "http://a.example/"), "more");
    assertTrue(page.contains(field("links", 0, "http://a.example/")));
    assertTrue(page.contains(field("links", 5, "")));
    assertFalse(page.contains(HANDLER + "links[6]"));
    assertTrue(page.contains("name=\"" + HANDLER + "moreURL\" value=\"/instanceConfig.jsp?paf_gear_id=more&amp;"));
  }

  @Test
  void anExtraThatIsNoNumberAddsNoRowsAndNoGearShowsNoForm() throws Exception {
    Browser browser = new Browser("leader");
    // "five" is no number, so extra falls back to 0 and this fresh gear renders the table with no
    // rows.
    String page = browser.open("extra", "&extra=five");
    assertTrue(page.contains("<table cellpadding=\"3\">"));
    assertFalse(page.contains(HANDLER + "links[0]"));
    // Without paf_gear_id the gear environment tag skips its body, so no form is rendered.
    assertFalse(browser.send(HttpRequest.newBuilder(URI.create(base + "/instanceConfig.jsp"))).contains("<form"));
  }

  @Test
  void foreignSuccessUrlsLeaveNoActionAndHiddenValuesAreEscaped() throws Exception {
    Browser browser = new Browser("leader");
    // An absolute URL, a javascript: URL and a protocol-relative URL each give a form with no
    // action attribute.
    for (String url : new String[] {"http://elsewhere.example/home", "javascript:alert(1)", "//elsewhere.example/home"}) {
      String page = browser.send(HttpRequest.newBuilder(URI.create(base
          + "/instanceConfig.jsp?paf_gear_id=safety&paf_success_url=" + encode(url))));
      assertTrue(page.contains("<form method=\"POST\">"), url);
    }
    // A quote and a less-than sign in the gear id and page URL must come back as entities in the
    // hidden inputs.
    String page = browser.send(HttpRequest.newBuilder(URI.create(base
        + "/instanceConfig.jsp?paf_gear_id=safe%22ty&paf_page_url=%2Fa%22b%3Cc")));
    assertTrue(page.contains("name=\"paf_page_url\" value=\"/a&quot;b&lt;c\""));
    assertTrue(page.contains("name=\"paf_gear_id\" value=\"safe&quot;ty\""));
  }
}
