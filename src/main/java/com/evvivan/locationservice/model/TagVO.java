package com.evvivan.locationservice.model;

import java.io.Serializable;

/**
 * List element of a serializable message bean.
 */
public class TagVO implements Serializable {

	private static final long serialVersionUID = 1L;
}
