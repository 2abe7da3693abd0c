/*
 * Starts the host on first use and keeps it for the whole JVM, so every test class shares one
 * server and one database. url is synchronized, and value and update call it first, so the master
 * data is loaded before any query runs. post reaches a service by class name under the service/
 * path.
 */
package nc.test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import nc.bs.dao.BaseDAO;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ColumnProcessor;

import org.eclipse.jetty.server.Server;
import org.h2.tools.RunScript;

import stubhost.ExampleHost;

/** The example host on a free port, with the README's master data loaded into its database. */
public final class TestHost {
	private static Server server;

	public static synchronized String url() throws Exception {
		if (server == null) {
			// Port 0 lets the system choose a free port.
			server = ExampleHost.start(0);
			RunScript.execute(System.getProperty("nc.db.url"), "", "", "example/master-data.sql", StandardCharsets.UTF_8, false);
			// SpecialDataUtil reads this setting for the work-day requests, so it must be set
			// before those helpers run.
			System.setProperty("nc.hr.workday.url", server.getURI() + "nc/vacation/workAndLeaveDays");
		}
		return server.getURI().toString();
	}

	public static String post(String className, String body) throws Exception {
		HttpURLConnection con = (HttpURLConnection) new URL(url() + "service/" + className).openConnection();
		con.setRequestMethod("POST");
		con.setDoOutput(true);
		try (OutputStream out = con.getOutputStream()) {
			out.write(body.getBytes(StandardCharsets.UTF_8));
		}
		// getInputStream throws for statuses of 400 and above, so such an answer reaches the test
		// as an IOException rather than as text.
		try (InputStream in = con.getInputStream()) {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			for (int b; (b = in.read()) >= 0;) {
				bytes.write(b);
			}
			return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
		}
	}

	public static String example(String name) throws Exception {
		return new String(Files.readAllBytes(Paths.get("example", name)), StandardCharsets.UTF_8);
	}

	/** The first column of the first row, as text; null when no row. */
	public static String value(String sql, Object... params) throws Exception {
		url();
		SQLParameter param = new SQLParameter();
		for (Object p : params) {
			param.addParam(p);
		}
		Object value = new BaseDAO().executeQuery(sql, param, new ColumnProcessor());
		// A BigDecimal such as 1000.00 becomes "1000", so tests can compare plain numbers as text
		// whatever the column's scale.
		return value == null ? null : value instanceof BigDecimal
				? ((BigDecimal) value).stripTrailingZeros().toPlainString() : value.toString();
	}

	public static void update(String sql) throws Exception {
		url();
		// A null parameter becomes an empty list in BaseDAO, so the SQL runs with no bind values.
		new BaseDAO().executeUpdate(sql, null);
	}
}
