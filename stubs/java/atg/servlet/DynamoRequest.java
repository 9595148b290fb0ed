// Stand-in for the page framework's request state: the short names that the page imports, the
// frames of droplet parameters, and the components named by path (class-path files
// <path>.properties with $class and $scope; the other keys set properties, a value starting with
// "/" naming another component).
package atg.servlet;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

public class DynamoRequest {
  private static final Map<String, Object> GLOBAL = new HashMap<>();
  private static final Map<String, Properties> DEFINITIONS = new HashMap<>();

  private final HttpServletRequest request;
  private final Map<String, String> imports = new HashMap<>();
  private final Deque<Frame> frames = new ArrayDeque<>();

  /** Parameters of the page or of one running droplet, and the oparams that it asked for. */
  private static class Frame {
    Map<String, Object> params = new HashMap<>();
    final List<Map.Entry<String, Map<String, Object>>> rendered = new ArrayList<>();
  }

  DynamoRequest(HttpServletRequest request) {
    this.request = request;
    frames.push(new Frame());
  }

  public void importBean(String path) {
    imports.put(path.substring(path.lastIndexOf('/') + 1), path);
  }

  /** The innermost frame's value, else an outer frame's, else the HTTP parameter. */
  public Object getObjectParameter(String name) {
    for (Frame frame : frames) {
      if (frame.params.containsKey(name)) {
        return frame.params.get(name);
      }
    }
    return request.getParameter(name);
  }

  public String getParameter(String name) {
    Object value = getObjectParameter(name);
    return value == null ? null : String.valueOf(value);
  }

  public void setParameter(String name, Object value) {
    frames.peek().params.put(name, value);
  }

  public void setPageParameter(String name, Object value) {
    frames.peekLast().params.put(name, value);
  }

  /** Asks for the oparam to be rendered with the parameters that are set now. */
  public void serviceParameter(String name) {
    Frame frame = frames.peek();
    frame.rendered.add(new SimpleEntry<>(name, new HashMap<>(frame.params)));
  }

  public void pushFrame() {
    frames.push(new Frame());
  }

  public void popFrame() {
    frames.pop();
  }

  /** The next oparam that the innermost droplet asked for, its parameters restored; or null. */
  public String nextOparam() {
    Frame frame = frames.peek();
    if (frame.rendered.isEmpty()) {
      return null;
    }
    Map.Entry<String, Map<String, Object>> next = frame.rendered.remove(0);
    frame.params = next.getValue();
    return next.getKey();
  }

  /** The component named by an absolute path or by an imported short name. */
  public Object resolveName(String name) {
    String path = path(name);
    synchronized (GLOBAL) {
      Properties properties = DEFINITIONS.computeIfAbsent(path, DynamoRequest::load);
      String scope = properties.getProperty("$scope", "global");
      Object component = switch (scope) {
        case "session" -> request.getSession().getAttribute(path);
        case "request" -> request.getAttribute(path);
        default -> GLOBAL.get(path);
      };
      if (component == null) {
        component = create(properties);
        switch (scope) {
          case "session" -> request.getSession().setAttribute(path, component);
          case "request" -> request.setAttribute(path, component);
          default -> GLOBAL.put(path, component);
        }
      }
      return component;
    }
  }

  /** The absolute path of a component named by its path or by an imported short name. */
  private String path(String name) {
    String path = name.startsWith("/") ? name : imports.get(name);
    if (path == null) {
      throw new IllegalArgumentException("No component " + name);
    }
    return path;
  }

  private static Properties load(String path) {
    InputStream in = DynamoRequest.class.getResourceAsStream(path + ".properties");
    if (in == null) {
      throw new IllegalArgumentException("No component " + path);
    }
    Properties properties = new Properties();
    try (in) {
      properties.load(in);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return properties;
  }

  private Object create(Properties properties) {
    try {
      Object component = Class.forName(properties.getProperty("$class")).getConstructor().newInstance();
      for (String key : properties.stringPropertyNames()) {
        if (!key.startsWith("$")) {
          String value = properties.getProperty(key);
          invoke(component, method(component, "set" + capitalize(key), 1),
              value.startsWith("/") ? resolveName(value) : value);
        }
      }
      return component;
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /** The value of a bean path Component.prop. */
  public Object getBeanValue(String beanPath) {
    int dot = componentEnd(beanPath);
    Object component = resolveName(beanPath.substring(0, dot));
    String property = capitalize(beanPath.substring(dot + 1));
    Method getter = method(component, "get" + property, 0);
    return invoke(component, getter != null ? getter : method(component, "is" + property, 0));
  }

  /** Calls the setter of Component.prop, or the indexed setter of Component.prop[i], if any. */
  public void setBeanValue(String beanPath, Object value) {
    int dot = componentEnd(beanPath);
    Object component = resolveName(beanPath.substring(0, dot));
    String property = beanPath.substring(dot + 1);
    int bracket = property.indexOf('[');
    if (bracket < 0) {
      Method setter = method(component, "set" + capitalize(property), 1);
      if (setter != null) {
        invoke(component, setter, value);
      }
    } else {
      Method setter = method(component, "set" + capitalize(property.substring(0, bracket)), 2);
      if (setter != null) {
        int index = Integer.parseInt(property.substring(bracket + 1, property.indexOf(']')));
        invoke(component, setter, index, value);
      }
    }
  }

  /** The absolute path of the component in a bean path, followed by its property expression. */
  public String absoluteBeanPath(String beanPath) {
    int dot = componentEnd(beanPath);
    return path(beanPath.substring(0, dot)) + beanPath.substring(dot);
  }

  /** The index of the dot that ends the component name, or -1 when there is no property. */
  public static int componentEnd(String beanPath) {
    return beanPath.indexOf('.', beanPath.lastIndexOf('/'));
  }

  public static String capitalize(String name) {
    return Character.toUpperCase(name.charAt(0)) + name.substring(1);
  }

  /** The public method of that name and parameter count, or null. */
  public static Method method(Object target, String name, int parameterCount) {
    for (Method method : target.getClass().getMethods()) {
      if (method.getName().equals(name) && method.getParameterCount() == parameterCount) {
        return method;
      }
    }
    return null;
  }

  /** Invokes the method; what it throws is rethrown unchecked. */
  public static Object invoke(Object target, Method method, Object... args) {
    try {
      return method.invoke(target, args);
    } catch (InvocationTargetException e) {
      if (e.getCause() instanceof RuntimeException runtimeException) {
        throw runtimeException;
      }
      throw new IllegalStateException(e.getCause());
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }
}
