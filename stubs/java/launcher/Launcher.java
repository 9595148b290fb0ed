// Stand-in for the portal server: starts embedded Tomcat with src/main/webapp as the root web app
// and the users of stubs/tomcat-users.xml. The port is the system property "port" (8080).
package launcher;

import java.io.File;

import org.apache.catalina.LifecycleException;
import org.apache.catalina.realm.MemoryRealm;
import org.apache.catalina.startup.Tomcat;

public class Launcher {
  public static Tomcat start(int port) throws LifecycleException {
    Tomcat tomcat = new Tomcat();
    tomcat.setBaseDir(new File("target/tomcat").getAbsolutePath());
    tomcat.setPort(port);
    tomcat.getConnector();
    // exec:java loads the classes in a class loader of its own: the web app is to see them.
    tomcat.getServer().setParentClassLoader(Launcher.class.getClassLoader());
    MemoryRealm realm = new MemoryRealm();
    realm.setPathname(new File("stubs/tomcat-users.xml").getAbsolutePath());
    tomcat.getEngine().setRealm(realm);
    tomcat.addWebapp("", new File("src/main/webapp").getAbsolutePath());
    tomcat.start();
    return tomcat;
  }

  public static void main(String[] args) throws LifecycleException {
    start(Integer.getInteger("port", 8080)).getServer().await();
  }
}
