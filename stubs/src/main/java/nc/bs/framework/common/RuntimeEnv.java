/* Stand-in for the platform's runtime environment: the home folder is the setting nc.home, default the working folder. */
package nc.bs.framework.common;

public class RuntimeEnv {
	private static final RuntimeEnv INSTANCE = new RuntimeEnv();

	public static RuntimeEnv getInstance() {
		return INSTANCE;
	}

	public String getNCHome() {
		return System.getProperty("nc.home", System.getProperty("user.dir"));
	}
}
