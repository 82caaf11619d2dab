// Replaces the B4A runtime's B4AActivity: the type that every generated activity implements.
package anywheresoftware.b4a;

public interface B4AActivity {
}
