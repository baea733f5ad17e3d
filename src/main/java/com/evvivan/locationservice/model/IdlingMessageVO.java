/*
 * Extends MessageVO with when idling began, how long it lasted and two ids for where it started.
 * Its toString appends the start time and duration after the parent's block.
 */
package com.evvivan.locationservice.model;

import java.sql.Timestamp;

/**
 * Contains details regarding idling
 */
public class IdlingMessageVO extends MessageVO {
	private static final long serialVersionUID = -6057161595570742192L;
	
	private Timestamp startTime;
	/**
	 * Counted in minutes, matching the unit toString prints after it; the default 0 means no
	 * duration was set.
	 */
	private int idlingDuration;
	private String idlingStartStoreId;
	private String idlingStartStagingId;

	/**
	 * Starts from the parent's text and then adds its own braced block. Only the start time and
	 * duration are printed; the start store and staging ids do not appear.
	 */
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder(super.toString());
		s.append("\n IdlingMessageVO : \n{");
		s.append("\n\t Start Time : ").append(startTime);
		s.append("\n\t Idling Duration : ").append(idlingDuration).append(" minutes");
		s.append("\n}");
		return s.toString();		
	}

	public Timestamp getStartTime() {
		return startTime;
	}

	public void setStartTime(Timestamp startTime) {
		this.startTime = startTime;
	}

	public int getIdlingDuration() {
		return idlingDuration;
	}

	public void setIdlingDuration(int idlingDuration) {
		this.idlingDuration = idlingDuration;
	}

    public String getIdlingStartStoreId() {
        return idlingStartStoreId;
    }

    public void setIdlingStartStoreId(String idlingStartStoreId) {
        this.idlingStartStoreId = idlingStartStoreId;
    }

    public String getIdlingStartStagingId() {
        return idlingStartStagingId;
    }

    public void setIdlingStartStagingId(String idlingStartStagingId) {
        this.idlingStartStagingId = idlingStartStagingId;
    }	
}
