/*
 * Holds acknowledgement modes as enum values that carry integer codes, plus a standalone constant
 * equal to AUTO_ACKNOWLEDGE's code, 1.
 */
package com.evvivan.jms.util;

public interface JMSConstant {

    public static enum ACKNOWLEDGEMENT_MODE {
        AUTO_ACKNOWLEDGE(1), CLIENT_ACKNOWLEDGE(2), DUPS_OK_ACKNOWLEDGE(3), SESSION_TRANSACTED(0), INDIVIDUAL_ACKNOWLEDGE(
            4);

        private int value;

        private ACKNOWLEDGEMENT_MODE(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public static final int AUTO_ACKNOWLEDGE = 1;
}
