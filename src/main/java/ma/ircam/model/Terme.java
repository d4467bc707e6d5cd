/*
 * Holds one search result: three words and a free detail string, set through the four-argument
 * constructor or the setters. The constructor takes motArabe, motAmazighe, motFrancais and detail
 * in that order, so callers map cursor columns onto that order.
 */
package ma.ircam.model;

public class Terme {
	String motArabe;

	String motAmazighe;

	String motFrancais;

	String detail;

	// Constructeurs
	public Terme() {

	}

	public Terme(String motArabe, String motAmazighe, String motFrancais, String detail) {
		this.motArabe = motArabe;
		this.motAmazighe = motAmazighe;
		this.motFrancais = motFrancais;
		this.detail = detail;
	}

	// Getters & Setters
	public String getMotArabe() {
		return motArabe;
	}

	public void setMotArabe(String motArabe) {
		this.motArabe = motArabe;
	}

	public String getMotAmazighe() {
		return motAmazighe;
	}

	public void setMotAmazighe(String motAmazighe) {
		this.motAmazighe = motAmazighe;
	}

	public String getMotFrancais() {
		return motFrancais;
	}

	public void setMotFrancais(String motFrancais) {
		this.motFrancais = motFrancais;
	}

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

}
