package az.com.cybernet.avis.bank.design;

// SKELETON: filled by the Visual issue
public class DesingWriteToFile {
	public DesingWriteToFile(DesingStructure ds) {
	}

	public void writeToFile() {
	}
}
