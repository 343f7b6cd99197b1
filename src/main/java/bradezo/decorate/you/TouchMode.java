/*
 * Three states, drag, zoom and none; the enum has no other members.
 */
package bradezo.decorate.you;

public enum TouchMode
{
	drag,
	zoom,
	none
}
