// Stand-in for the B4A runtime's LayoutValues: the type that LoadLayout returns and hands to the
// designer scripts; neither they nor the app read any of its values.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
}
