package com.evvivan.jmx;

/**
 * A simple interface used as interface for temporary bean classes that store MBean attributes for a class at ease.
 * Simply extend this interface to the temporary bean and provide the MBean attribute name and the parent nodes
 * for the MBean attribute name.
 */
public interface RuntimeJmxNames {

    /**
     * The name is the leaf; getJmxPath gives the parent nodes leading to it.
     */
    String getJmxName(); // The current MBean name

    // The parent nodes of the MBean name
    String[] getJmxPath();

}
