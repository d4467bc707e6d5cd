/*
 * Binds each Terme to a row of the modele_terme_ar layout, reusing a recycled row when one is
 * passed in. Unlike the other term adapters, the Arabic word goes into the view with id
 * textfrancais and the French word into textArabe, so in this layout the view ids do not match the
 * language they display.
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

public class TermeAdapteurAr extends ArrayAdapter<Terme> {

    Terme t;
    public TermeAdapteurAr(Context context, int resource) {
        super(context, resource);
    }

    @Override

    public View getView(int position, View convertView, ViewGroup parent) {
        View resultat=convertView;
        if(convertView==null){
            LayoutInflater inflater=LayoutInflater.from(getContext());
            resultat=inflater.inflate(R.layout.modele_terme_ar,parent,false);
        }

        TextView txt1 = (TextView) resultat.findViewById(R.id.textamazighe);
        TextView txt2 = (TextView) resultat.findViewById(R.id.textfrancais);
        TextView txt3 = (TextView) resultat.findViewById(R.id.textArabe);
        TextView txt4= (TextView) resultat.findViewById(R.id.textTranslate);

        Typeface font = Typeface.createFromAsset(getContext().getAssets(), "fonts/T_I_UNICODE.ttf");
        txt1.setTypeface(font);



        Typeface.createFromAsset(getContext().getAssets(),"fonts/ARABTYPE.TTF");
        txt4.setTypeface(font);

        t=getItem(position);
        txt1.setText(t.getMotAmazighe());
        // The Arabic text gets two leading spaces, as in TermeAdapteurAm, and the detail below is
        // wrapped as / detail /.
        txt2.setText("  "+t.getMotArabe());
        txt3.setText(t.getMotFrancais());


        txt4.setText("/ "+t.getDetail()+" /");

        return resultat;
    }
}
