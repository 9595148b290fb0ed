// Stand-in for the page framework's droplet type: a component that a DropletTag runs.
package atg.servlet;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;

public interface Droplet {
  void service(DynamoRequest request, HttpServletResponse response)
      throws ServletException, IOException;
}
