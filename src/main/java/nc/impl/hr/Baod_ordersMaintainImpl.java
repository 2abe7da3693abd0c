/*
 * Serves as the service implementation of the maintain interface for AggBaodVO bills. Every
 * operation hands its arguments straight to the inherited public-service method and returns that
 * result unchanged, so any behaviour change belongs in the superclass or its BP classes. No state
 * is held here.
 */
package nc.impl.hr;

import nc.impl.pub.ace.AceBaod_ordersPubServiceImpl;
import nc.itf.hr.IBaod_ordersMaintain;
import nc.ui.querytemplate.querytree.IQueryScheme;
import nc.vo.pub.BusinessException;
import nc.vo.th.baod.entity.AggBaodVO;

public class Baod_ordersMaintainImpl extends
		AceBaod_ordersPubServiceImpl implements
		IBaod_ordersMaintain {

	@Override
	public void delete(AggBaodVO[] clientFullVOs, AggBaodVO[] originBills) throws BusinessException {
		super.pubdeleteBills(clientFullVOs, originBills);
	}

	@Override
	public AggBaodVO[] insert(AggBaodVO[] clientFullVOs,
			AggBaodVO[] originBills) throws BusinessException {
		return super.pubinsertBills(clientFullVOs, originBills);
	}
	
	@Override
	public AggBaodVO[] update(AggBaodVO[] clientFullVOs,
			AggBaodVO[] originBills) throws BusinessException {
		return super.pubupdateBills(clientFullVOs, originBills);
	}

	@Override
	public AggBaodVO[] query(IQueryScheme queryScheme) throws BusinessException {
		return super.pubquerybills(queryScheme);
	}	
	
	/**
	 * Save does not store data directly. It routes to the send-for-approval path, so a saved bill
	 * enters submission rather than a plain update.
	 */
	@Override
	public AggBaodVO[] save(AggBaodVO[] clientFullVOs,
			AggBaodVO[] originBills) throws BusinessException {
		return super.pubsendapprovebills(clientFullVOs, originBills);
	}	
	
	/**
	 * Unsave mirrors save by taking back a submission through the un-send-approval path.
	 */
	@Override
	public AggBaodVO[] unsave(AggBaodVO[] clientFullVOs,
			AggBaodVO[] originBills) throws BusinessException {
		return super.pubunsendapprovebills(clientFullVOs, originBills);
	}	

	@Override
	public AggBaodVO[] approve(AggBaodVO[] clientFullVOs,
			AggBaodVO[] originBills) throws BusinessException {
		return super.pubapprovebills(clientFullVOs, originBills);
	}	

	@Override
	public AggBaodVO[] unapprove(AggBaodVO[] clientFullVOs,
			AggBaodVO[] originBills) throws BusinessException {
		return super.pubunapprovebills(clientFullVOs, originBills);
	}	
	
	
}
