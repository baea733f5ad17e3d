package com.evvivan.locationservice.model;

import java.io.Serializable;

/**
 * List element of a serializable message bean.
 */
public class OccupantVO implements Serializable {

	private static final long serialVersionUID = 1L;
}
