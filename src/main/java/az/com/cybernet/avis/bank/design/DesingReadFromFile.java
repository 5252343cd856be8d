package az.com.cybernet.avis.bank.design;

// SKELETON: filled by the Visual issue
public class DesingReadFromFile {
	public DesingReadFromFile(DesingStructure ds) {
	}

	public static void readFromFileToStructure() {
	}
}
