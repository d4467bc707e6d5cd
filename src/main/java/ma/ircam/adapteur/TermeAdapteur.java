/*
 * Adapter that binds each Terme in the list to a row of the modele_terme_fr layout, filling four
 * text views with the Amazigh, French and Arabic words and the detail line. Rows are recycled
 * through convertView, and the Amazigh word and the detail each get their own font from the
 * assets.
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

public class TermeAdapteur extends ArrayAdapter<Terme> {

    /**
     * Holds the item bound by the latest getView call; it is overwritten on each call and not read
     * elsewhere in this class.
     */
    Terme t;
    public TermeAdapteur(Context context, int resource) {
        super(context, resource);
    }

    @Override

    public View getView(int position, View convertView, ViewGroup parent) {
        View resultat=convertView;
        if(convertView==null){
            LayoutInflater inflater=LayoutInflater.from(getContext());
            resultat=inflater.inflate(R.layout.modele_terme_fr,parent,false);
        }

        TextView txt1 = (TextView) resultat.findViewById(R.id.textamazighe);
        TextView txt2 = (TextView) resultat.findViewById(R.id.textfrancais);
        TextView txt3 = (TextView) resultat.findViewById(R.id.textArabe);
        TextView txt4= (TextView) resultat.findViewById(R.id.textTranslate);

        Typeface font = Typeface.createFromAsset(getContext().getAssets(), "fonts/T_I_UNICODE.ttf");
        txt1.setTypeface(font);


        Typeface fontlatin=Typeface.createFromAsset(getContext().getAssets(),"fonts/Cardo-Italic.ttf");
        txt4.setTypeface(fontlatin);

        t=getItem(position);
        txt1.setText(t.getMotAmazighe());
        txt2.setText(t.getMotFrancais());
        txt3.setText(t.getMotArabe());


        // The detail is wrapped in slashes with spaces, e.g. a detail of abc shows as / abc /.
        txt4.setText("/ "+t.getDetail()+" /");

        return resultat;
    }
}
