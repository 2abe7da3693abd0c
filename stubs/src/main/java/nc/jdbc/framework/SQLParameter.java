/* Stand-in for the platform's list of SQL parameters, in the order of the statement's ?s. */
package nc.jdbc.framework;

import java.util.ArrayList;
import java.util.List;

public class SQLParameter {
	private final List<Object> params = new ArrayList<Object>();

	public void addParam(Object param) {
		params.add(param);
	}

	public List<Object> getParameters() {
		return params;
	}
}
