/*
 * Stand-in for the platform's service locator: a service is the implementation registered for its
 * interface under META-INF/services on the classpath (java.util.ServiceLoader), one per interface.
 */
package nc.bs.framework.common;

import java.util.Iterator;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.concurrent.ConcurrentHashMap;

public class NCLocator {
	private static final NCLocator INSTANCE = new NCLocator();
	private final Map<Class<?>, Object> services = new ConcurrentHashMap<Class<?>, Object>();

	public static NCLocator getInstance() {
		return INSTANCE;
	}

	public <T> T lookup(Class<T> type) {
		Object service = services.get(type);
		if (service == null) {
			Iterator<T> found = ServiceLoader.load(type, NCLocator.class.getClassLoader()).iterator();
			if (!found.hasNext()) {
				throw new IllegalStateException("no service registered for " + type.getName());
			}
			service = found.next();
			services.put(type, service);
		}
		return type.cast(service);
	}

	public Object lookup(String name) {
		try {
			return lookup(Class.forName(name));
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException("no service named " + name, e);
		}
	}
}
