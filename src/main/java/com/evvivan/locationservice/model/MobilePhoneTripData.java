package com.evvivan.locationservice.model;

import com.evvivan.jms.model.JMSMessageBean;
import com.evvivan.mobileservice.model.MobilePhoneTripBC;
import com.evvivan.mobileservice.model.MobileTripDataCrumbs;

import java.util.List;

/**
 * This object will be used to hold the mobile trips bulk data. That is same data sent by the single trips are sent using {@link MobilePhoneTripData#phoneDataJson}. Also the raw data for the trip sent by the device is
 * in {@link MobilePhoneTripData#mobileTripsRawData}.
 */
public class MobilePhoneTripData extends JMSMessageBean
{

	private static final long serialVersionUID = -5322304934661788055L;

	/**
	 * This will have all the trip information data sent by the Mobile application. This will have all single trip summary data sent by the application as a json string.
	 */
	private String phoneDataJson;

	/**
	 * Same as {@link #phoneDataJson} just in object form.
	 */
	private List<MobilePhoneTripBC> mobileTripsData;
	/**
	 * This will have the trip data sent by mobile device.
	 */
	private List<MobileTripDataCrumbs> mobileTripsRawData;

	/**
	 * Nothing here keeps phoneDataJson and mobileTripsData in step. Each setter replaces only its
	 * own field, so a caller that sets one must set the other.
	 */
	public String getPhoneDataJson()
	{
		return phoneDataJson;
	}

	public void setPhoneDataJson(String phoneDataJson)
	{
		this.phoneDataJson = phoneDataJson;
	}

	public List<MobilePhoneTripBC> getMobileTripsData()
	{
		return mobileTripsData;
	}

	public void setMobileTripsData(List<MobilePhoneTripBC> mobileTripsData)
	{
		this.mobileTripsData = mobileTripsData;
	}

	/**
	 * The stored list itself is returned and set, so changes made through either reference are
	 * seen by this message too.
	 */
	public List<MobileTripDataCrumbs> getMobileTripsRawData()
	{
		return mobileTripsRawData;
	}

	public void setMobileTripsRawData(List<MobileTripDataCrumbs> mobileTripsRawData)
	{
		this.mobileTripsRawData = mobileTripsRawData;
	}

	@Override
	public String toString()
	{
		// Only the JSON string is appended after the JMSMessageBean text; neither list is printed.
		StringBuilder s = new StringBuilder(super.toString());
		s.append("\n MobilePhoneTripData : \n{");
		s.append("\n\t [phoneData : ").append(this.phoneDataJson).append("]");
		s.append("\n}");
		return s.toString();
	}
}
