/*
 * Overloads that let screens add named request values of any primitive type or an object;
 * ActionController implements them by storing each value in its request, boxed where needed.
 */
package br.gov.sc.tce.esfinge.desktop.framework.controller;

public interface IAddParmeters {
	public abstract void addParameter(String name, Object value);
	public abstract void addParameter(String name, int value);
	public abstract void addParameter(String name, long value) ;
	public abstract void addParameter(String name, float value);
	public abstract void addParameter(String name, double value);
	public abstract void addParameter(String name, byte value);
	public abstract void addParameter(String name, char value);
	public abstract void addParameter(String name, boolean value);

}
