/* Stand-in for the platform's bill metadata base, filled by setParent and addChildren. */
package nc.vo.pubapp.pattern.model.meta.entity.bill;

import java.util.ArrayList;
import java.util.List;

import nc.vo.pub.SuperVO;

public abstract class AbstractBillMeta implements IBillMeta {
	private Class<? extends SuperVO> parent;
	private final List<Class<? extends SuperVO>> children = new ArrayList<Class<? extends SuperVO>>();

	protected void setParent(Class<? extends SuperVO> parent) {
		this.parent = parent;
	}

	protected void addChildren(Class<? extends SuperVO> child) {
		children.add(child);
	}

	@Override
	public Class<? extends SuperVO> getParent() {
		return parent;
	}

	@Override
	public List<Class<? extends SuperVO>> getChildren() {
		return children;
	}
}
