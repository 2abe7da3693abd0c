/*
 * Stand-in helper of the platform's bill templates: stores, updates, removes and reads whole bills
 * (header and body rows) through the stand-in BaseDAO. New rows get new keys; body rows carry their
 * header's key. After a store the bill's rows stand as stored (unchanged, deleted rows dropped).
 */
package nc.impl.pubapp.pattern.data.bill;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

import nc.bs.dao.BaseDAO;
import nc.bs.dao.DAOException;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.generator.SequenceGenerator;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.SuperVO;
import nc.vo.pub.VOStatus;
import nc.vo.pubapp.pattern.model.entity.bill.AbstractBill;
import nc.vo.pubapp.pattern.model.meta.entity.bill.IBillMeta;

public class BillStore {
	private static final BaseDAO DAO = new BaseDAO();

	private interface Step {
		void run() throws DAOException;
	}

	private static void run(Step step) {
		try {
			step.run();
		} catch (DAOException e) {
			throw new IllegalStateException(e.getMessage(), e);
		}
	}

	private static SuperVO[] rows(AggregatedValueObject bill) {
		return bill.getChildrenVO() == null ? new SuperVO[0] : bill.getChildrenVO();
	}

	private static void insertRow(SuperVO row, String headKey) throws DAOException {
		row.setPrimaryKey(new SequenceGenerator().generate("1001"));
		if (row.getParentPKFieldName() != null) {
			row.setAttributeValue(row.getParentPKFieldName(), headKey);
		}
		DAO.insertVO(row);
		row.setStatus(VOStatus.UNCHANGED);
	}

	/** Stores a new bill: its header and every body row, each with a new key. */
	public static void insert(AggregatedValueObject bill) {
		run(() -> {
			insertRow(bill.getParentVO(), null);
			for (SuperVO row : rows(bill)) {
				insertRow(row, bill.getParentVO().getPrimaryKey());
			}
		});
	}

	/** Stores the header's attributes, and each body row by its status. */
	public static void update(AggregatedValueObject bill) {
		run(() -> {
			SuperVO head = bill.getParentVO();
			DAO.updateVO(head);
			head.setStatus(VOStatus.UNCHANGED);
			List<SuperVO> kept = new ArrayList<SuperVO>();
			for (SuperVO row : rows(bill)) {
				if (row.getStatus() == VOStatus.NEW) {
					insertRow(row, head.getPrimaryKey());
				} else if (row.getStatus() == VOStatus.UPDATED) {
					DAO.updateVO(row);
				} else if (row.getStatus() == VOStatus.DELETED) {
					DAO.deleteByColumn(row, row.getPKFieldName(), row.getPrimaryKey());
					continue;
				}
				row.setStatus(VOStatus.UNCHANGED);
				kept.add(row);
			}
			if (bill.getChildrenVO() != null) {
				SuperVO[] left = (SuperVO[]) Array.newInstance(bill.getChildrenVO().getClass().getComponentType(), 0);
				bill.setChildrenVO(kept.toArray(left));
			}
		});
	}

	/** Removes a bill's body rows and header. */
	public static void delete(AbstractBill bill) {
		run(() -> {
			SuperVO head = bill.getParentVO();
			for (Class<? extends SuperVO> child : bill.getMetaData().getChildren()) {
				SuperVO row = newVO(child);
				DAO.deleteByColumn(row, row.getParentPKFieldName(), head.getPrimaryKey());
			}
			DAO.deleteByColumn(head, head.getPKFieldName(), head.getPrimaryKey());
		});
	}

	/** Reads the bills whose headers the condition selects, each with its body rows. */
	@SuppressWarnings("unchecked")
	public static <T extends AbstractBill> T[] query(Class<T> billClass, String condition, SQLParameter param) {
		List<T> bills = new ArrayList<T>();
		run(() -> {
			IBillMeta meta = newVO(billClass).getMetaData();
			for (SuperVO head : DAO.retrieveByClause(meta.getParent(), condition, param)) {
				T bill = newVO(billClass);
				bill.setParentVO(head);
				for (Class<? extends SuperVO> child : meta.getChildren()) {
					SQLParameter key = new SQLParameter();
					key.addParam(head.getPrimaryKey());
					List<? extends SuperVO> rows = DAO.retrieveByClause(child, newVO(child).getParentPKFieldName() + " = ?", key);
					bill.setChildrenVO(rows.toArray((SuperVO[]) Array.newInstance(child, rows.size())));
				}
				bills.add(bill);
			}
		});
		return bills.toArray((T[]) Array.newInstance(billClass, bills.size()));
	}

	private static <V> V newVO(Class<V> type) throws DAOException {
		try {
			return type.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new DAOException(e);
		}
	}
}
