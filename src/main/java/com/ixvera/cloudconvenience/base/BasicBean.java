package com.ixvera.cloudconvenience.base;

import java.io.Serializable;

/**
 * Base of the beans that travel between screens (Intent extras) or are kept: makes them Serializable.
 */
public class BasicBean implements Serializable {
}
