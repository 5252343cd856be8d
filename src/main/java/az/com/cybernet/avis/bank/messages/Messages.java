/*
 * Holds the Azerbaijani texts the program shows to users, one public static string per message,
 * read by field name from anywhere. The fields are not final, so any code can replace a text at
 * run time and every later reader sees the new one.
 */
package az.com.cybernet.avis.bank.messages;

public class Messages
{
	public static String caption_1 					=	"Diqqət";
	public static String filialSaved 				=	"Filial qeydə alındı";
	public static String filialNotSaved 			=	"Filial qeydə alınmadı";
	public static String error 						=	"Xəta çıxdı";
	public static String changesSaved 				=	"Dəyişikliklər qeydə alındı";
	public static String changesNotSaved 			=	"Dəyişikliklər qeydə alınmadı";
	public static String noChange 					=	"Heç bir dəyişiklik qeyd olunmadı";
	public static String saved 						=	"Qeyd olundu";
	public static String sentSuccefully 			=	"Məlumatlar müvəffəqiyyətlə göndərildi";
	public static String canntSendSomeDocuments 	=	"Bəzi sənədlər göndərilmədi";
	public static String doneSuccefully 			=	"Əməliyyat müvəffəqiyyətlə yekunlaşdı";
	public static String toManyDocs 				=	"Bu əməliyyat üçün yalnız bir sənəd seçilməlidir";
	/**
	 * These two texts carry @ markers where a name goes in the sentence; nothing in this class
	 * fills them in.
	 */
	public static String methodArgumentCanntBeNull 	=	"Arqument olaraq @ -a null göndərilə bilməz!";
	public static String methodCanntSupportThisArgument	=	"@ metodu @ arqumentini dəstəkləmir!";
	public static String fieldMustntBeNull          =   "Boş ola bilməz";
	public static String fieldMustBeCorrect         =   "Belə adres yoxdur";
	/**
	 * The escapes yield a backslash between double quotes in the displayed text.
	 */
	public static String fieldMustBeEndsWithSlash   =   "Adresdə axırda \"\\\" göstərilməyib";
	public static String fieldMustBeDifferent       =   "Adreslər fərqli olmalidir";
	public static String userDeleted                =   "İstifadəçi silindi";

}
