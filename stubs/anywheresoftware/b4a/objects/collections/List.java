// Replaces the B4A runtime's List: a list over an ArrayList.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;

public class List {
	private ArrayList<Object> list;

	public void Initialize() {
		list = new ArrayList<Object>();
	}

	public boolean IsInitialized() {
		return list != null;
	}

	public void Add(Object item) {
		list.add(item);
	}

	public Object Get(int index) {
		return list.get(index);
	}

	public void Set(int index, Object item) {
		list.set(index, item);
	}

	public int getSize() {
		return list.size();
	}

	public int IndexOf(Object item) {
		return list.indexOf(item);
	}

	public void Clear() {
		list.clear();
	}

	public void RemoveAt(int index) {
		list.remove(index);
	}

	public void SortCaseInsensitive(boolean ascending) {
		list.sort((a, b) -> (ascending ? 1 : -1) * String.valueOf(a).compareToIgnoreCase(String.valueOf(b)));
	}
}
