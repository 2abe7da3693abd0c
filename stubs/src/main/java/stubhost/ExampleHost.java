/*
 * Stand-in for the host platform's part, no more: opens the database, serves
 * /service/<fully qualified class name> on localhost by creating that IHttpServletAdaptor and
 * calling doAction, and mounts the HR work-day stand-in at /nc/vacation/workAndLeaveDays.
 * Port: the setting nc.port (default 8090; 0 takes a free one).
 */
package stubhost;

import java.io.IOException;
import java.net.InetSocketAddress;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import nc.bs.dao.BaseDAO;
import nc.bs.framework.adaptor.IHttpServletAdaptor;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

public class ExampleHost {

	public static Server start(int port) throws Exception {
		BaseDAO.open();
		Server server = new Server(new InetSocketAddress("localhost", port));
		ServletContextHandler context = new ServletContextHandler();
		context.addServlet(new ServletHolder(new HttpServlet() {
			private static final long serialVersionUID = 1L;

			@Override
			protected void service(HttpServletRequest req, HttpServletResponse resp) throws IOException {
				try {
					Class<?> type = Class.forName(req.getPathInfo().substring(1));
					((IHttpServletAdaptor) type.newInstance()).doAction(req, resp);
				} catch (Exception e) {
					resp.sendError(HttpServletResponse.SC_NOT_FOUND, e.toString());
				}
			}
		}), "/service/*");
		context.addServlet(WorkDayServlet.class, "/nc/vacation/workAndLeaveDays");
		server.setHandler(context);
		server.start();
		return server;
	}

	public static void main(String[] args) throws Exception {
		Server server = start(Integer.getInteger("nc.port", 8090));
		System.out.println("serving on " + server.getURI());
		server.join();
	}
}
