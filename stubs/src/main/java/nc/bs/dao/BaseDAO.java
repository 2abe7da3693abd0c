/*
 * Stand-in for the platform's data access. All SQL runs on one JDBC database whose URL is the
 * setting nc.db.url (default: an H2 file database in Oracle mode under ./nc-data). When the
 * database is first opened in a run, the stand-in schema (stub-schema.sql) and the project's own
 * DDL (sql/th_baod.sql) are run; tables that already exist are kept. Inside inTransaction the
 * statements of a thread share one connection, committed at the end and rolled back on a failure.
 */
package nc.bs.dao;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;

import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.BeanProcessor;
import nc.jdbc.framework.processor.ResultSetProcessor;
import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFDouble;

public class BaseDAO {
	public static final String DEFAULT_URL = "jdbc:h2:./nc-data/nc;MODE=Oracle;DATABASE_TO_LOWER=TRUE;NON_KEYWORDS=VALUE;AUTO_SERVER=TRUE";
	private static final String[] SCRIPTS = { "stub-schema.sql", "sql/th_baod.sql" };
	private static final int TABLE_EXISTS = 42101;
	private static final ThreadLocal<Connection> TRANSACTION = new ThreadLocal<Connection>();
	private static boolean opened;

	/** Opens the database and creates the schema once per run. */
	public static synchronized void open() throws SQLException {
		if (opened) {
			return;
		}
		try (Connection con = DriverManager.getConnection(url())) {
			for (String script : SCRIPTS) {
				InputStream in = BaseDAO.class.getClassLoader().getResourceAsStream(script);
				if (in == null) {
					throw new SQLException("schema script missing: " + script);
				}
				String text = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
				for (String statement : text.replaceAll("(?m)^\\s*--.*$", "").split(";")) {
					String sql = statement.trim();
					if (sql.isEmpty()) {
						continue;
					}
					try (PreparedStatement ps = con.prepareStatement(sql)) {
						ps.execute();
					} catch (SQLException e) {
						if (e.getErrorCode() != TABLE_EXISTS) {
							throw e;
						}
					}
				}
			}
		}
		opened = true;
	}

	private static String url() {
		return System.getProperty("nc.db.url", DEFAULT_URL);
	}

	/** Runs work on one connection of this thread: committed when it returns, rolled back when it throws. */
	public static <R> R inTransaction(Callable<R> work) throws Exception {
		if (TRANSACTION.get() != null) {
			return work.call();
		}
		open();
		try (Connection con = DriverManager.getConnection(url())) {
			con.setAutoCommit(false);
			TRANSACTION.set(con);
			try {
				R result = work.call();
				con.commit();
				return result;
			} catch (Exception | Error e) {
				con.rollback();
				throw e;
			} finally {
				TRANSACTION.remove();
			}
		}
	}

	private interface Work<R> {
		R run(Connection con) throws SQLException;
	}

	private static <R> R withConnection(Work<R> work) throws DAOException {
		try {
			Connection con = TRANSACTION.get();
			if (con != null) {
				return work.run(con);
			}
			open();
			try (Connection own = DriverManager.getConnection(url())) {
				return work.run(own);
			}
		} catch (SQLException e) {
			throw new DAOException(e);
		}
	}

	private static PreparedStatement prepare(Connection con, String sql, List<Object> params) throws SQLException {
		PreparedStatement ps = con.prepareStatement(sql);
		for (int i = 0; i < params.size(); i++) {
			Object value = params.get(i);
			if (value instanceof UFDouble) {
				value = ((UFDouble) value).toBigDecimal();
			} else if (value != null && !(value instanceof Number) && !(value instanceof String)) {
				value = value.toString();
			}
			ps.setObject(i + 1, value);
		}
		return ps;
	}

	private static List<Object> list(SQLParameter param) {
		return param == null ? new ArrayList<Object>() : param.getParameters();
	}

	public int executeUpdate(String sql, SQLParameter param) throws DAOException {
		return withConnection(con -> {
			try (PreparedStatement ps = prepare(con, sql, list(param))) {
				return ps.executeUpdate();
			}
		});
	}

	public Object executeQuery(String sql, SQLParameter param, ResultSetProcessor processor) throws DAOException {
		return withConnection(con -> {
			try (PreparedStatement ps = prepare(con, sql, list(param)); ResultSet rs = ps.executeQuery()) {
				return processor.handleResultSet(rs);
			}
		});
	}

	/** Stores a new row of every attribute the VO holds. */
	public void insertVO(SuperVO vo) throws DAOException {
		String[] names = vo.getAttributeNames();
		SQLParameter param = new SQLParameter();
		for (String name : names) {
			param.addParam(vo.getAttributeValue(name));
		}
		String marks = String.join(",", Collections.nCopies(names.length, "?"));
		executeUpdate("insert into " + vo.getTableName() + " (" + String.join(",", names) + ") values (" + marks + ")", param);
	}

	/** Writes every attribute the VO holds onto its stored row. */
	public void updateVO(SuperVO vo) throws DAOException {
		StringBuilder sets = new StringBuilder();
		SQLParameter param = new SQLParameter();
		for (String name : vo.getAttributeNames()) {
			if (!name.equals(vo.getPKFieldName())) {
				sets.append(sets.length() == 0 ? "" : ",").append(name).append(" = ?");
				param.addParam(vo.getAttributeValue(name));
			}
		}
		if (sets.length() > 0) {
			param.addParam(vo.getPrimaryKey());
			executeUpdate("update " + vo.getTableName() + " set " + sets + " where " + vo.getPKFieldName() + " = ?", param);
		}
	}

	/** Removes the rows of the VO's table whose column holds the value. */
	public void deleteByColumn(SuperVO vo, String column, Object value) throws DAOException {
		SQLParameter param = new SQLParameter();
		param.addParam(value);
		executeUpdate("delete from " + vo.getTableName() + " where " + column + " = ?", param);
	}

	/** Reads the rows of the VO class's table that the condition selects. */
	public <V extends SuperVO> List<V> retrieveByClause(Class<V> voClass, String condition, SQLParameter param)
			throws DAOException {
		String table;
		try {
			table = voClass.newInstance().getTableName();
		} catch (ReflectiveOperationException e) {
			throw new DAOException(e);
		}
		return withConnection(con -> {
			List<V> vos = new ArrayList<V>();
			try (PreparedStatement ps = prepare(con, "select * from " + table + " where " + condition, list(param));
					ResultSet rs = ps.executeQuery()) {
				while (rs.next()) {
					vos.add(BeanProcessor.toVO(rs, voClass));
				}
			}
			return vos;
		});
	}
}
