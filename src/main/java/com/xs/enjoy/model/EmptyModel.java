/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.xs.enjoy.model;

public class EmptyModel {
}
