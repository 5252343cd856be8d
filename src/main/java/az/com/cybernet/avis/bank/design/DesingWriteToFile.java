/*
 * Serializes the current static layout into XML text by string concatenation, then writes it
 * through CreateFile. If write returns false, an AException with the changesNotSaved message is
 * thrown.
 */
package az.com.cybernet.avis.bank.design;

import az.com.cybernet.avis.bank.classes.AFile;
import az.com.cybernet.avis.bank.classes.CreateFile;
import az.com.cybernet.avis.bank.exception.AException;
import az.com.cybernet.avis.bank.messages.Messages;
import az.com.cybernet.avis.bank.shared.SharedMethods;
import az.com.cybernet.avis.bank.shared.staticDatas;

import java.awt.Dimension;

/**
 * DesingStructure-in halini staticDatas.getMainFormDesignFilePath() faylina DesingReadFromFile-in
 * oxudugu sekilde yazir (fayl her defe yeniden yazilir).
 */
public class DesingWriteToFile {
	public DesingWriteToFile(DesingStructure ds) {
	}

	public void writeToFile() {
		// Element names and nesting match what DesingReadFromFile looks up. MessageTable gets no
		// visible element, and the reader reads none for it.
		String content="<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
		content+="\n"+"<MainFrameDesign>";
		content+="\n"+"<DirList>";
		content+=part(DesingStructure.getDirListPlace(),DesingStructure.getDirListSize());
		content+="\n"+"<visible>"+SharedMethods.boolToStr(DesingStructure.getDirListVisible())+"</visible>";
		content+="\n"+"</DirList>";
		content+="\n"+"<MessageTable>";
		content+=part(DesingStructure.getMessageTablePlace(),DesingStructure.getMessageTableSize());
		content+="\n"+"</MessageTable>";
		content+="\n"+"<MessageBody>";
		content+=part(DesingStructure.getMessageBodyPlace(),DesingStructure.getMessageBodySize());
		content+="\n"+"<visible>"+SharedMethods.boolToStr(DesingStructure.getMessageBodyVisible())+"</visible>";
		content+="\n"+"</MessageBody>";
		content+="\n"+"</MainFrameDesign>"+"\n";

		CreateFile cf=new CreateFile(new AFile(staticDatas.getMainFormDesignFilePath()),content);
		if(!cf.write())
			throw new AException(Messages.changesNotSaved);
	}

	private String part(String place,Dimension size){
		// A place of "Sol" with a size of 250x500 gives three lines, <place>Sol</place>,
		// <width>250</width> and <height>500</height>, each preceded by a newline.
		return "\n"+"<place>"+place+"</place>"
			+"\n"+"<width>"+size.width+"</width>"
			+"\n"+"<height>"+size.height+"</height>";
	}
}
