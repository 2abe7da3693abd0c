/*
 * Stand-in for the platform's business centre service. Its implementation here reads the centres'
 * data source names, comma-separated, from the setting nc.busicenters.
 */
package nc.bcmanage.bs;

import java.util.ArrayList;
import java.util.List;

import nc.bcmanage.vo.BusiCenterVO;
import nc.vo.pub.BusinessException;

public interface IBusiCenterManageService {
	BusiCenterVO[] getBusiCenterVOs() throws BusinessException;

	/** The stand-in implementation, registered for NCLocator. */
	class FromSetting implements IBusiCenterManageService {
		@Override
		public BusiCenterVO[] getBusiCenterVOs() {
			List<BusiCenterVO> centres = new ArrayList<BusiCenterVO>();
			for (String name : System.getProperty("nc.busicenters", "").split(",")) {
				if (!name.trim().isEmpty()) {
					centres.add(new BusiCenterVO(name.trim()));
				}
			}
			return centres.toArray(new BusiCenterVO[0]);
		}
	}
}
