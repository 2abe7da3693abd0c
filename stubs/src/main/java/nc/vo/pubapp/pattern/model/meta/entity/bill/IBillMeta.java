/* Stand-in for the platform's bill metadata: the header VO class and the body VO classes. */
package nc.vo.pubapp.pattern.model.meta.entity.bill;

import java.util.List;

import nc.vo.pub.SuperVO;

public interface IBillMeta {
	Class<? extends SuperVO> getParent();

	List<Class<? extends SuperVO>> getChildren();
}
