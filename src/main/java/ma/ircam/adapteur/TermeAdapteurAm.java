/*
 * Binds each Terme to a row of the modele_terme_zgh layout, like the other term adapters but with
 * a fifth text view, textviewamaz, that also gets the asset font used for the Amazigh word. The
 * Amazigh, French and Arabic words and the slash-wrapped detail are filled in from the item at the
 * given position, reusing a recycled row when one is passed in.
 */
package ma.ircam.adapteur;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import ma.ircam.dictionnaire.R;
import ma.ircam.model.Terme;

public class TermeAdapteurAm extends ArrayAdapter<Terme> {
    Terme t;
    public TermeAdapteurAm(Context context, int resource) {
        super(context, resource);
    }

    @Override

    public View getView(int position, View convertView, ViewGroup parent) {
        View resultat=convertView;
        if(convertView==null){
            LayoutInflater inflater=LayoutInflater.from(getContext());
            resultat=inflater.inflate(R.layout.modele_terme_zgh,parent,false);
        }

        TextView txt1 = (TextView) resultat.findViewById(R.id.textamazighe);
        TextView txt2 = (TextView) resultat.findViewById(R.id.textfrancais);
        TextView txt3 = (TextView) resultat.findViewById(R.id.textArabe);
        TextView txt4 = (TextView) resultat.findViewById(R.id.textTranslate);
        // Only this caption's typeface is set here, never its text, so what it shows comes from
        // the layout itself.
        TextView txttitretraduction = (TextView) resultat.findViewById(R.id.textviewamaz);


        Typeface font = Typeface.createFromAsset(getContext().getAssets(), "fonts/T_I_UNICODE.ttf");
        txt1.setTypeface(font);
        txttitretraduction.setTypeface(font);

        Typeface fontlatin = Typeface.createFromAsset(getContext().getAssets(), "fonts/Cardo-Italic.ttf");
        txt4.setTypeface(fontlatin);

        t=getItem(position);

        txt1.setText(t.getMotAmazighe());
        txt2.setText(t.getMotFrancais());
        // The Arabic word is shown with two leading spaces, e.g. a word w becomes two spaces
        // followed by w.
        txt3.setText("  "+t.getMotArabe());



        txt4.setText("/ "+t.getDetail()+" /");

        return resultat;
    }
}
