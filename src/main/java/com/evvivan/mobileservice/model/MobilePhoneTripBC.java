/*
 * A serializable type with no fields, so instances carry no data.
 */
package com.evvivan.mobileservice.model;

import java.io.Serializable;

/**
 * List element of MobilePhoneTripData.
 */
public class MobilePhoneTripBC implements Serializable {

	private static final long serialVersionUID = 1L;
}
