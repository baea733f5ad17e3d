package com.evvivan.locationservice.calamp.model;

/**
 * This entity holds the Calamp specific properties for the locate report.
 * 
 */
public class LocateReportMessageVO extends EventReportMessageVO {

	/**
	 * Adds no fields; only its type sets it apart from an EventReportMessageVO.
	 */
	private static final long	serialVersionUID	= 9089409580821861245L;

}
