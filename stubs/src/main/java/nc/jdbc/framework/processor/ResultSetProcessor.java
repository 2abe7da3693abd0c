/* Stand-in for the platform's reader of a query's result. */
package nc.jdbc.framework.processor;

import java.sql.ResultSet;
import java.sql.SQLException;

public interface ResultSetProcessor {
	Object handleResultSet(ResultSet rs) throws SQLException;
}
