/* Stand-in for the platform's bill base: a bill that names its metadata (header and body VO classes). */
package nc.vo.pubapp.pattern.model.entity.bill;

import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.SuperVO;
import nc.vo.pubapp.pattern.model.meta.entity.bill.IBillMeta;

public abstract class AbstractBill extends AggregatedValueObject {
	public abstract IBillMeta getMetaData();

	public SuperVO getParent() {
		return super.getParentVO();
	}
}
