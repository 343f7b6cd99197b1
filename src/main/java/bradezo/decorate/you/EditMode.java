/*
 * Editing modes stored in Main.editMode; ImageAdapter shows images only for template.
 */
package bradezo.decorate.you;

public enum EditMode
{
	template,
	decoration,
	dcolor
}
