/*
 * Builds, on each request, a fresh array holding one object per database release, each given the
 * same session identifier. getInstance hands out a new factory per call.
 * getIDBVersionControlInstance turns any RuntimeException raised while the releases are
 * constructed into a SfingeBusinessException with a fixed message, so a caller gets either the
 * whole array or that exception.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.releases.*;

/**
 * Cria as releases do controle de versao de banco, da mais antiga para a mais nova:
 * DBVersionControlMain aplica uma a uma, na ordem do array, e toma a ultima como a versao atual.
 */
public class DBVersionControlFactory implements IDBVersionControlConstants {

	/**
	 * This is the session identifier passed unchanged to every release constructor; the factory
	 * only stores it.
	 */
	private String sessionID;

	/**
	 * The constructor is private, so instances come only from getInstance.
	 */
	private DBVersionControlFactory(String sessionID) {
		this.sessionID = sessionID;
	}

	/**
	 * Creates a new factory on every call; nothing is cached or shared between callers or
	 * sessions.
	 */
	public static DBVersionControlFactory getInstance(String sessionID) {
		return new DBVersionControlFactory(sessionID);
	}

	/**
	 * Retorna uma instancia de cada release, em ordem de versao.
	 */
	public IDBVersionControl[] getIDBVersionControlInstance() throws SfingeBusinessException {
		// The try covers the whole array initializer, so a failure in any release constructor
		// discards the releases already built and no partial array is returned.
		try {
			// Java evaluates an array initializer left to right, so the releases are constructed
			// in the listed order, and one that throws stops the later ones from being created.
			// The position in this list, not the numbers in the class names, fixes the sequence in
			// which releases are applied. A new release therefore goes at the end, after the
			// current last entry, so that it is treated as the current version. Every entry
			// receives the same sessionID.
			return new IDBVersionControl[] {
				new DBVersion1Release10(sessionID),
				new DBVersion1Release11(sessionID),
				new DBVersion1Release12(sessionID),
				new DBVersion1Release13(sessionID),
				new DBVersion1Release14(sessionID),
				new DBVersion1Release15(sessionID),
				new DBVersion1Release16(sessionID),
				new DBVersion1Release17(sessionID),
				new DBVersion1Release18(sessionID),
				new DBVersion1Release19(sessionID),
				new DBVersion1Release20(sessionID),
				new DBVersion1Release21(sessionID),
				new DBVersion1Release22(sessionID),
				new DBVersion1Release23(sessionID),
				new DBVersion1Release24(sessionID),
				new DBVersion1Release25(sessionID),
				new DBVersion1Release26(sessionID),
				new DBVersion2Release0(sessionID),
				new DBVersion2Release01(sessionID),
				new DBVersion2Release02(sessionID),
				new DBVersion2Release03(sessionID),
				new DBVersion2Release04(sessionID),
				new DBVersion2Release05(sessionID),
				new DBVersion2Release06(sessionID),
				new DBVersion2Release07(sessionID),
				new DBVersion2Release08(sessionID),
				new DBVersion2Release09(sessionID),
				new DBVersion2Release10(sessionID),
				new DBVersion2Release11(sessionID),
				new DBVersion3Release0(sessionID),
				new DBVersion3Release01(sessionID),
				new DBVersion3Release02(sessionID),
				new DBVersion3Release03(sessionID),
				new DBVersion3Release04(sessionID),
				new DBVersion3Release05(sessionID),
				new DBVersion3Release06(sessionID),
				new DBVersion3Release07(sessionID),
				new DBVersion4Release00(sessionID),
				new DBVersion4Release01(sessionID),
				new DBVersion4Release02(sessionID),
				new DBVersion4Release03(sessionID),
				new DBVersion4Release04(sessionID),
				new DBVersion4Release05(sessionID),
				new DBVersion4Release06(sessionID),
				new DBVersion4Release07(sessionID),
				new DBVersion4Release08(sessionID),
				new DBVersion4Release09(sessionID),
				new DBVersion4Release10(sessionID),
				new DBVersion4Release11(sessionID),
				new DBVersion4Release12(sessionID),
				new DBVersion4Release13(sessionID),
				new DBVersion5Release00(sessionID),
				new DBVersion5Release01(sessionID),
				new DBVersion5Release02(sessionID),
				new DBVersion5Release03(sessionID),
				new DBVersion5Release04(sessionID),
				new DBVersion5Release05(sessionID),
				new DBVersion5Release06(sessionID),
				new DBVersion6Release00(sessionID),
				new DBVersion6Release01(sessionID),
				new DBVersion6Release02(sessionID),
				new DBVersion6Release03(sessionID),
				new DBVersion6Release04(sessionID),
				new DBVersion6Release05(sessionID),
				new DBVersion6Release06(sessionID),
				new DBVersion6Release07(sessionID),
				new DBVersion6Release08(sessionID),
				new DBVersion6Release09(sessionID),
				new DBVersion6Release10(sessionID),
				new DBVersion6Release11(sessionID),
				new DBVersion6Release12(sessionID),
				new DBVersion6Release13(sessionID),
				new DBVersion6Release14(sessionID),
				new DBVersion7Release00(sessionID),
				new DBVersion7Release01(sessionID),
				new DBVersion7Release02(sessionID),
				new DBVersion7Release03(sessionID),
				new DBVersion7Release04(sessionID),
				new DBVersion7Release05(sessionID),
				new DBVersion7Release06(sessionID),
				new DBVersion7Release07(sessionID),
				new DBVersion7Release08(sessionID),
				new DBVersion7Release09(sessionID),
				new DBVersion7Release10(sessionID),
				new DBVersion8Release00(sessionID),
				new DBVersion8Release01(sessionID),
				new DBVersion8Release02(sessionID),
				new DBVersion8Release03(sessionID),
				new DBVersion8Release04(sessionID),
				new DBVersion8Release05(sessionID),
				new DBVersion8Release06(sessionID),
				new DBVersion8Release07(sessionID),
				new DBVersion8Release08(sessionID),
				new DBVersion8Release09(sessionID),
				new DBVersion8Release10(sessionID),
				new DBVersion9Release00(sessionID),
				new DBVersion9Release02(sessionID),
				new DBVersion9Release03(sessionID),
				new DBVersion9Release04(sessionID),
				new DBVersion9Release05(sessionID),
				new DBVersion9Release06(sessionID),
				new DBVersion9Release07(sessionID),
				new DBVersion10Release00(sessionID),
				new DBVersion10Release01(sessionID),
				new DBVersion10Release02(sessionID),
				new DBVersion11Release00(sessionID),
				new DBVersion11Release01(sessionID),
				new DBVersion11Release02(sessionID),
				new DBVersion11Release03(sessionID),
				new DBVersion11Release04(sessionID)
			};
		} catch (RuntimeException e) {
			// Only the message constant from the implemented constants interface reaches the
			// caller; the RuntimeException itself is not passed to the new exception. Checked
			// exceptions are not caught here.
			throw new SfingeBusinessException(MSG_ERRO_INSTANCIAR);
		}
	}
}
