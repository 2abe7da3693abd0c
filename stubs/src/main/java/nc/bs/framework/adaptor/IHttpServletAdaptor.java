/* Stand-in for the platform's HTTP service interface, which the host calls for /service/<class name>. */
package nc.bs.framework.adaptor;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface IHttpServletAdaptor {
	void doAction(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException;
}
