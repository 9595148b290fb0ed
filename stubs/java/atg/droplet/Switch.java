// Stand-in for the page framework's stock Switch droplet: renders the oparam named by "value".
package atg.droplet;

import javax.servlet.http.HttpServletResponse;

import atg.servlet.Droplet;
import atg.servlet.DynamoRequest;

public class Switch implements Droplet {
  public void service(DynamoRequest request, HttpServletResponse response) {
    request.serviceParameter(String.valueOf(request.getObjectParameter("value")));
  }
}
