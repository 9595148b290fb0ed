// Stand-in for the page framework's stock ForEach droplet: renders "output" once for each element
// of "array" (a collection or an array), with "element" and "index".
package atg.droplet;

import java.lang.reflect.Array;
import java.util.Collection;

import javax.servlet.http.HttpServletResponse;

import atg.servlet.Droplet;
import atg.servlet.DynamoRequest;

public class ForEach implements Droplet {
  public void service(DynamoRequest request, HttpServletResponse response) {
    Object array = request.getObjectParameter("array");
    Object[] elements = array instanceof Collection<?> collection ? collection.toArray() : toArray(array);
    for (int index = 0; index < elements.length; index++) {
      request.setParameter("element", elements[index]);
      request.setParameter("index", index);
      request.serviceParameter("output");
    }
  }

  private static Object[] toArray(Object array) {
    Object[] elements = new Object[Array.getLength(array)];
    for (int i = 0; i < elements.length; i++) {
      elements[i] = Array.get(array, i);
    }
    return elements;
  }
}
