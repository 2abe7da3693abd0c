/* Stand-in for the platform's column reader: the first row's first (or named) column, null when no row. */
package nc.jdbc.framework.processor;

import java.sql.ResultSet;
import java.sql.SQLException;

public class ColumnProcessor implements ResultSetProcessor {
	private final String column;

	public ColumnProcessor() {
		this(null);
	}

	public ColumnProcessor(String column) {
		this.column = column;
	}

	@Override
	public Object handleResultSet(ResultSet rs) throws SQLException {
		if (!rs.next()) {
			return null;
		}
		return column == null ? rs.getObject(1) : rs.getObject(column);
	}
}
