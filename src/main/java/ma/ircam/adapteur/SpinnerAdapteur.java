/*
 * Spinner adapter that renders both the closed spinner and its drop-down rows from one inflated
 * layout, with labels in a font loaded from the app's assets. getView and getDropDownView both
 * delegate to getCustomView, so the two states look the same. The text for a row is picked by
 * position from the strings array, not from the objects given to the constructor, so the two must
 * line up index by index.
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

public class SpinnerAdapteur extends ArrayAdapter<String> {

    String[]stringsold=new String[]{"\u2d30\u2d59\u2d4f\u2d56\u2d4e\u2d59","\u2d5c\u2d30\u2d4a\u2d55\u2d55\u2d53\u2d4e\u2d5c","\u2d30\u2d59\u2d33\u2d4e\u2d49","\u2d5c\u2d30\u2d59\u2d4f\u2d4e\u2d30\u2d4d\u2d30\u2d62\u2d5c","\u2d5c\u2d30\u2d65\u2d53\u2d55\u2d49","\u2d5c\u2d30\u2d37\u2d53\u2d59\u2d49","\u2d5c\u2d53\u2d4f\u2d4f\u2d53\u2d4f\u2d5c"};

    /**
     * Labels shown by position, so entry i is the text of row i and reordering this array changes
     * what each spinner position shows; trailing spaces in some entries are displayed as part of
     * the text.
     */
    String[] strings=new String[]{"\u2d30\u2d3d\u2d3d\u2d6f","\u2d5c\u2d30\u2d4e\u2d59\u2d59\u2d53\u2d33\u2d53\u2d54\u2d5c","\u2d5c\u2d30\u2d4e\u2d59\u2d30\u2d37\u2d53\u2d54\u2d5c ","Ameublement","\u2d5c\u2d30\u2d65\u2d53\u2d55\u2d49","\u2d5c\u2d49\u2d4f\u2d49\u2d39\u2d49","\u2d30\u2d59\u2d49\u2d3d\u2d4d","\u2d53\u2d56\u2d54\u2d49\u2d4e","\u2d30\u2d4f\u2d62\u2d30\u2d4d\u2d3d\u2d30\u2d4e","\u2d5c\u2d30\u2d3c\u2d33\u2d33\u2d30\u00a0 \u2d30\u2d4f\u2d3c\u2d33\u2d30\u2d4f","\u2d30\u2d3d\u2d4d\u2d53 ","\u2d30\u2d4f\u2d61\u2d30\u2d4d","\u2d5c\u2d30\u2d37\u2d4d\u2d59\u2d30","\u2d30\u2d63\u2d54\u2d3c et \u2d5c\u2d30\u2d63\u2d54\u2d3c\u2d5c ","\u2d5c\u2d30\u2d37\u2d30\u2d4e\u2d59\u2d30","\u2d30\u2d59\u2d33\u2d4e\u2d49","\u2d30\u2d61\u2d4f\u2d30\u2d39 ","Faune","Flore","G","G\u00e9ographie","\u2d5c\u2d30\u2d4f\u2d31\u2d30\u2d39\u2d5c","Habillement et accessoires","Habitation","\u2d5c\u2d30\u2d63\u2d37\u2d33\u2d49","\u2d5c\u2d30\u2d4e\u2d33\u2d53\u2d54\u2d49","\u2d5c\u2d30\u2d59\u2d4f\u2d4e\u2d30\u2d4d\u2d30\u2d62\u2d5c ","\u2d30\u2d37\u2d56\u2d30\u2d54","\u2d5c\u2d30\u2d59\u2d4f\u2d49\u2d4d\u2d59\u2d5c","\u2d5c\u2d30\u2d59\u2d3d\u2d4d\u2d30","\u2d5c\u2d53\u2d59\u2d4f\u2d30\u2d3d\u2d5c","\u2d30\u2d59\u2d4f\u2d56\u2d4e\u2d59 ","\u2d5c\u2d30\u2d37\u2d53\u2d59\u2d49","\u2d5c\u2d53\u2d4f\u2d4f\u2d53\u2d4f\u2d5c","\u2d5c\u2d49\u2d3d\u2d4f\u2d53\u2d4d\u2d53\u2d4a\u2d49\u2d5c","\u2d30\u2d59\u2d59\u2d30\u2d62"};

    /**
     * The objects array still sets the adapter's item count and what getItem returns; only the
     * displayed text comes from strings.
     */
    public SpinnerAdapteur(Context context, int textViewResourceId, String[] objects) {
        super(context, textViewResourceId, objects);
    }

    @Override
    public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
        return getCustomView(position, cnvtView, prnt);
    }
    @Override
    public View getView(int pos, View cnvtView, ViewGroup prnt) {
        return getCustomView(pos, cnvtView, prnt);
    }
    public View getCustomView(int position, View convertView,ViewGroup parent) {
        View resultat=convertView;
        // A recycled row is reused when one is passed in; otherwise the row is inflated with
        // attachToRoot false, leaving the parent view to attach it.
        if(convertView==null){
            LayoutInflater inflater=LayoutInflater.from(getContext());
            resultat=inflater.inflate(R.layout.mylistspiner,parent,false);
        }
        TextView txt1 = (TextView) resultat.findViewById(R.id.mylistspinner);

        // The typeface is loaded from the asset file on every call, for the closed view and for
        // each drop-down row.
        Typeface font = Typeface.createFromAsset(getContext().getAssets(), "fonts/T_I_UNICODE.ttf");
        txt1.setTypeface(font);
        // Example: position 3 shows strings[3], whatever objects[3] holds.
        txt1.setText(strings[position]);


        return resultat;
    }
}
